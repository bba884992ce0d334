/*
 * Request bean that can carry organisation ids in several shapes at once: a single orgId, the
 * string lists orgIds and onlineOrgIds, full OrgOnlineMappingBO entries, and orgOnlineList as one
 * String. Which shape a caller fills is not decided here. All fields are independent and null
 * until set, beside the fields inherited from UserInfoBaseBO.
 */
package com.quanovio.authority.organisation.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import java.util.List;

public class OrgOnlineMappingReqBO extends UserInfoBaseBO {

    private String belPlat;
    private List<String> orgIds;
    private List<String> onlineOrgIds;
    private String orgId;
    private List<OrgOnlineMappingBO> orgOnlineMappingBOS;
    /**
     * A plain String despite its name, and this class neither splits nor parses it.
     */
    private String orgOnlineList;

    public String getOrgOnlineList() {
        return orgOnlineList;
    }

    public void setOrgOnlineList(String orgOnlineList) {
        this.orgOnlineList = orgOnlineList;
    }

    public List<OrgOnlineMappingBO> getOrgOnlineMappingBOS() {
        return orgOnlineMappingBOS;
    }

    public void setOrgOnlineMappingBOS(List<OrgOnlineMappingBO> orgOnlineMappingBOS) {
        this.orgOnlineMappingBOS = orgOnlineMappingBOS;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public String getBelPlat() {
        return belPlat;
    }

    public void setBelPlat(String belPlat) {
        this.belPlat = belPlat;
    }

    public List<String> getOrgIds() {
        return orgIds;
    }

    public void setOrgIds(List<String> orgIds) {
        this.orgIds = orgIds;
    }

    public List<String> getOnlineOrgIds() {
        return onlineOrgIds;
    }

    public void setOnlineOrgIds(List<String> onlineOrgIds) {
        this.onlineOrgIds = onlineOrgIds;
    }

    /**
     * Prints only its own fields and skips inherited ones. orgOnlineMappingBOS expands through
     * each entry's OrgOnlineMappingBO.toString, so a batch of n mappings adds n full mapping
     * renderings to the string.
     */
    @Override
    public String toString() {
        return "OrgOnlineMappingReqBO{" +
                "belPlat='" + belPlat + '\'' +
                ", orgIds=" + orgIds +
                ", onlineOrgIds=" + onlineOrgIds +
                ", orgId='" + orgId + '\'' +
                ", orgOnlineMappingBOS=" + orgOnlineMappingBOS +
                ", orgOnlineList='" + orgOnlineList + '\'' +
                '}';
    }
}
