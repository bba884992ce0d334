/*
 * Carries one request: an Integer flag, an operation type string and a list of OrgInfoBO entries,
 * all read and written through plain accessors.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;
import java.util.List;

public class BossOrgansitionReqBO implements Serializable {

    private Integer provinceFlag;
    private String operType;
    /**
     * The list is stored and returned by reference, so a caller's later changes to it show through
     * getOrgInfoBOs, and it may be null.
     */
    private List<OrgInfoBO> orgInfoBOs;

    public Integer getProvinceFlag() {
        return provinceFlag;
    }

    public void setProvinceFlag(Integer provinceFlag) {
        this.provinceFlag = provinceFlag;
    }

    public String getOperType() {
        return operType;
    }

    public void setOperType(String operType) {
        this.operType = operType;
    }

    public List<OrgInfoBO> getOrgInfoBOs() {
        return orgInfoBOs;
    }

    public void setOrgInfoBOs(List<OrgInfoBO> orgInfoBOs) {
        this.orgInfoBOs = orgInfoBOs;
    }

    /**
     * The list prints through its own toString, which delegates to each OrgInfoBO element;
     * provinceFlag appears unquoted while operType is quoted.
     */
    @Override
    public String toString() {
        return "BossOrgansitionReqBO{" +
                "provinceFlag=" + provinceFlag +
                ", operType='" + operType + '\'' +
                ", orgInfoBOs=" + orgInfoBOs +
                '}';
    }
}
