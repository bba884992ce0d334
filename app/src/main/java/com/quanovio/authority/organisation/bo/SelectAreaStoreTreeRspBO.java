/*
 * Standalone response, with no base class and not Serializable, that pairs a response code and a
 * description with a list of AreaStoreTreeBO entries.
 */
package com.quanovio.authority.organisation.bo;

import java.util.List;

public class SelectAreaStoreTreeRspBO {

    /**
     * Starts as "0000", so a response whose code is never set still reports that value, while
     * respDesc and the list start null.
     */
    private String respCode = "0000";

    private String respDesc;

    private List<AreaStoreTreeBO> areaStoreTreeList;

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

    public List<AreaStoreTreeBO> getAreaStoreTreeList() {
        return areaStoreTreeList;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show
     * through getAreaStoreTreeList().
     */
    public void setAreaStoreTreeList(List<AreaStoreTreeBO> areaStoreTreeList) {
        this.areaStoreTreeList = areaStoreTreeList;
    }

    @Override
    public String toString() {
        return "SelectAreaStoreTreeRspBO{" +
                "respCode='" + respCode + '\'' +
                ", respDesc='" + respDesc + '\'' +
                ", areaStoreTreeList=" + areaStoreTreeList +
                '}';
    }
}
