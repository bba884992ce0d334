/*
 * Mutable record of one gray-release switch: its id, the apply record it belongs to, the gray
 * domain, a status, the service context path, the operator and the operating time. It has plain
 * getters and setters and a field-by-field toString.
 */
package com.quanovio.authority.po;

public class GraySwitchPO {
    /**
     * 开关Id
     */
    private Long switchId;
    /**
     * 申请记录Id
     */
    private Long applyId;
    /**
     * 灰度域名
     */
    private String grayDomain;
    /**
     * 生效状态
     */
    private Integer status;
    /**
     * 服务上下文
     */
    private String contextPath;
    /**
     * 执行人
     */
    private String operater;
    /**
     * 操作时间
     */
    private String operatingTime;

    /**
     * The no-argument constructor leaves every field null, so callers must set each value they
     * rely on.
     */
    public GraySwitchPO() {
    }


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

    /**
     * Status is a boxed Integer and is null until set, so unboxing it without a check throws
     * NullPointerException.
     */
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

    /**
     * Operating time is kept as a String, so no date parsing or format check happens here.
     */
    public String getOperatingTime() {
        return operatingTime;
    }

    public void setOperatingTime(String operatingTime) {
        this.operatingTime = operatingTime;
    }


    @Override
    public String toString() {
        // String fields are wrapped in single quotes and numeric ones are not, so a null domain
        // prints as 'null' and a null status as null.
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
