/*
 * Response wrapper for an area store query, carrying a code, a description and a list of
 * AreaStoreBO.
 */
package com.quanovio.authority.area.bo;

import java.util.List;

public class SelectAreaStoreRspBO {  
    
    /**响应编码**/
    private String respCode = "0000";
    
    /**响应信息**/
    private String respDesc;  
    
    /**返回列表**/
    private List<AreaStoreBO> areaStoreList;

    public String getRespCode() {
        return respCode;
    }

    public void setRespCode(String respCode) {
        this.respCode = respCode;
    }

    public String getRespDesc() {
        return respDesc;
    }

    public void setRespDesc(String respDesc) {
        this.respDesc = respDesc;
    }

    public List<AreaStoreBO> getAreaStoreList() {
        return areaStoreList;
    }

    public void setAreaStoreList(List<AreaStoreBO> areaStoreList) {
        this.areaStoreList = areaStoreList;
    }

    @Override
    public String toString() {
        return "SelectAreaStoreRspBO{" +
                "respCode='" + respCode + '\'' +
                ", respDesc='" + respDesc + '\'' +
                ", areaStoreList=" + areaStoreList +
                '}';
    }
}
