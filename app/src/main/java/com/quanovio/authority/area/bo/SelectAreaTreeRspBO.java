package com.quanovio.authority.area.bo;

import java.util.List;

/**
 * Response wrapper for an area tree query, holding a code, a description and a list of AreaTreeBO
 * entries, with three constructors for empty, code and description only, or full responses.
 */
public class SelectAreaTreeRspBO {  
    
    /**响应编码*/
    private String respCode = "0000";
    
    /**响应信息*/
    private String respDesc;
    
    /**返回地址树列表*/
    private List<AreaTreeBO> areaTreeList; 

    /**
     * Keeps the "0000" default for respCode; respDesc and areaTreeList stay null.
     */
    public SelectAreaTreeRspBO(){}

    /**
     * Overwrites the default with whatever code is passed, including null, so new
     * SelectAreaTreeRspBO(null, "x", list) ends with respCode null.
     */
    public SelectAreaTreeRspBO(String respCode, String respDesc, List<AreaTreeBO> areaTreeList) {
        this.respCode = respCode;
        this.respDesc = respDesc;
        this.areaTreeList = areaTreeList;
    }

    /**
     * Replaces respCode and respDesc but leaves areaTreeList null, so callers reading the list
     * must handle null.
     */
    public SelectAreaTreeRspBO(String respCode, String respDesc) {
        this.respCode = respCode;
        this.respDesc = respDesc;
    }

    public List<AreaTreeBO> getAreaTreeList() {
        return areaTreeList;
    }

    public void setAreaTreeList(List<AreaTreeBO> areaTreeList) {
        this.areaTreeList = areaTreeList;
    }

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

    @Override
    public String toString() {
        return "SelectAreaTreeRspBO{" +
                "respCode='" + respCode + '\'' +
                ", respDesc='" + respDesc + '\'' +
                ", areaTreeList=" + areaTreeList +
                '}';
    }
}
