/*
 * Plain mutable holder for one record of seven fields. Each field has its own getter and setter
 * with no validation, so any field may be null. It does not implement Serializable, and its
 * toString prints every field for logging.
 */
package com.quanovio.authority.dao.po;

public class GraySwitchPO {
    private Long switchId;
    private Long applyId;
    private String grayDomain;
    private Integer status;
    private String contextPath;
    private String operater;
    /**
     * Kept as a String rather than a Date, so no format or time zone is imposed here; whatever
     * text the caller sets is stored and printed as is.
     */
    private String operatingTime;

    public Long getSwitchId() {
        return switchId;
    }

    public void setSwitchId(Long switchId) {
        this.switchId = switchId;
    }

    public Long getApplyId() {
        return applyId;
    }

    public void setApplyId(Long applyId) {
        this.applyId = applyId;
    }

    public String getGrayDomain() {
        return grayDomain;
    }

    public void setGrayDomain(String grayDomain) {
        this.grayDomain = grayDomain;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getContextPath() {
        return contextPath;
    }

    public void setContextPath(String contextPath) {
        this.contextPath = contextPath;
    }

    public String getOperater() {
        return operater;
    }

    public void setOperater(String operater) {
        this.operater = operater;
    }

    public String getOperatingTime() {
        return operatingTime;
    }

    public void setOperatingTime(String operatingTime) {
        this.operatingTime = operatingTime;
    }

    @Override
    public String toString() {
        // Builds the text by concatenation, so a null field prints as null; string fields are
        // wrapped in single quotes and numeric ones are not, e.g. grayDomain='x', status=1.
        return "GraySwitchPO{" +
                "switchId=" + switchId +
                ", applyId=" + applyId +
                ", grayDomain='" + grayDomain + '\'' +
                ", status=" + status +
                ", contextPath='" + contextPath + '\'' +
                ", operater='" + operater + '\'' +
                ", operatingTime='" + operatingTime + '\'' +
                '}';
    }
}
