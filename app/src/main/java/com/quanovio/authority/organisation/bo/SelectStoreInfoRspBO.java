/*
 * Serializable response that returns a code, a description and a list of OrganisationBO store
 * records. Nothing sets a default, so a new instance has all three null.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;
import java.util.List;

public class SelectStoreInfoRspBO implements Serializable {
    /**
     * This explicit serialization id keeps serialized instances readable as long as it is left
     * unchanged.
     */
    private static final long serialVersionUID = 5669631886818899421L;
    /*返回码*/
    private String respCode;
    /*返回描述*/
    private String respDesc;

    /*门店信息列表*/
    private List<OrganisationBO> storeInfoList;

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

    public List<OrganisationBO> getStoreInfoList() {
        return storeInfoList;
    }

    /**
     * Stores the passed list itself, not a copy, so edits the caller makes afterwards are visible
     * here.
     */
    public void setStoreInfoList(List<OrganisationBO> storeInfoList) {
        this.storeInfoList = storeInfoList;
    }

    /**
     * Prints the list through its own toString(), which prints each OrganisationBO, so the output
     * grows with the number of records.
     */
    @Override
    public String toString() {
        return "SelectStoreInfoRspBO{" +
                "respCode='" + respCode + '\'' +
                ", respDesc='" + respDesc + '\'' +
                ", storeInfoList=" + storeInfoList +
                '}';
    }
}
