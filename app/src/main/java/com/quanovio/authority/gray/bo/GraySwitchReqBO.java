/*
 * Serializable request with seven nullable fields: switchId, applyId, grayDomain, status,
 * contextPath, operater and operatingTime. Each field has a plain getter and setter, and none of
 * them carries a validation constraint, so any field may arrive as null.
 */
package com.quanovio.authority.gray.bo;

import java.io.Serializable;
import java.util.Date;

public class GraySwitchReqBO implements Serializable {
    private static final long serialVersionUID = 318399374157993931L;
    private Long switchId;
    private Long applyId;
    private String grayDomain;
    private Integer status;
    private String contextPath;
    private Long operater;
    private Date operatingTime;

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

    public Long getOperater() {
        return operater;
    }

    public void setOperater(Long operater) {
        this.operater = operater;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a change made through the returned
     * reference also shows up in this request.
     */
    public Date getOperatingTime() {
        return operatingTime;
    }

    public void setOperatingTime(Date operatingTime) {
        this.operatingTime = operatingTime;
    }

    /**
     * Includes all seven fields. operater is a Long but is wrapped in quotes like the String
     * fields, so a null operater prints as 'null'.
     */
    @Override
    public String toString() {
        return "GraySwitchReqBO{" +
                "switchId=" + switchId +
                ", applyId=" + applyId +
                ", grayDomain='" + grayDomain + '\'' +
                ", status=" + status +
                ", contextPath='" + contextPath + '\'' +
                ", operater='" + operater + '\'' +
                ", operatingTime=" + operatingTime +
                '}';
    }
}
