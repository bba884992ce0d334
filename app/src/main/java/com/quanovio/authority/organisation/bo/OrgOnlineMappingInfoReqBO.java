/*
 * Carries a request keyed by one platform code, one organisation id and one online organisation
 * id, alongside whatever UserInfoBaseBO contributes.
 */
package com.quanovio.authority.organisation.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

public class OrgOnlineMappingInfoReqBO extends UserInfoBaseBO {

    private String belPlat;
    private String orgId;
    private String onlineOrgId ;

    public String getBelPlat() {
        return belPlat;
    }

    public void setBelPlat(String belPlat) {
        this.belPlat = belPlat;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getOnlineOrgId() {
        return onlineOrgId;
    }

    public void setOnlineOrgId(String onlineOrgId) {
        this.onlineOrgId = onlineOrgId;
    }

    /**
     * Prints only the three fields declared here; super.toString() is not called, so nothing
     * inherited from UserInfoBaseBO appears in the output.
     */
    @Override
    public String toString() {
        return "OrgOnlineMappingInfoReqBO{" +
                "belPlat='" + belPlat + '\'' +
                ", orgId='" + orgId + '\'' +
                ", onlineOrgId='" + onlineOrgId + '\'' +
                '}';
    }
}
