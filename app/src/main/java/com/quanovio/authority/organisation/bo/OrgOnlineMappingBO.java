/*
 * Carries a mapping between an organisation id and an online organisation id on the platform named
 * by belPlat, with the display fields title and belPlatName. The lists orgIds and onlineOrgIds sit
 * beside the single ids, so one instance can carry a single pair or batches of ids, and nothing
 * ties a list to its single counterpart. Fields are independent and null until set.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;
import java.util.List;

public class OrgOnlineMappingBO implements Serializable {
    /**
     * A Long rather than a long, so an instance whose id was never set reports null instead of 0.
     */
    private Long id;
    private String orgId;
    private String title;
    private String onlineOrgId;
    private String belPlat;
    private String belPlatName;
    private List<String> onlineOrgIds;
    private List<String> orgIds;
    /**
     * Held as a String, so this class checks no date format and toString quotes it like other
     * text.
     */
    private String belPlatPromiDate;

    public String getBelPlatPromiDate() {
        return belPlatPromiDate;
    }

    public void setBelPlatPromiDate(String belPlatPromiDate) {
        this.belPlatPromiDate = belPlatPromiDate;
    }

    public List<String> getOrgIds() {
        return orgIds;
    }

    public void setOrgIds(List<String> orgIds) {
        this.orgIds = orgIds;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getOnlineOrgIds() {
        return onlineOrgIds;
    }

    public void setOnlineOrgIds(List<String> onlineOrgIds) {
        this.onlineOrgIds = onlineOrgIds;
    }

    public String getBelPlatName() {
        return belPlatName;
    }

    public void setBelPlatName(String belPlatName) {
        this.belPlatName = belPlatName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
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

    public String getBelPlat() {
        return belPlat;
    }

    public void setBelPlat(String belPlat) {
        this.belPlat = belPlat;
    }

    /**
     * The two lists are printed unquoted through List.toString, so two ids a and b print as
     * orgIds=[a, b], while an unset list prints as orgIds=null.
     */
    @Override
    public String toString() {
        return "OrgOnlineMappingBO{" +
                "id=" + id +
                ", orgId='" + orgId + '\'' +
                ", title='" + title + '\'' +
                ", onlineOrgId='" + onlineOrgId + '\'' +
                ", belPlat='" + belPlat + '\'' +
                ", belPlatName='" + belPlatName + '\'' +
                ", onlineOrgIds=" + onlineOrgIds +
                ", orgIds=" + orgIds +
                ", belPlatPromiDate='" + belPlatPromiDate + '\'' +
                '}';
    }
}
