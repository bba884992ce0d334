/*
 * Serializable request that carries a mainSwitch value, a version string, the publish and close
 * user ids with their times, and a status, each set and read through plain accessors with no
 * validation.
 */
package com.quanovio.authority.gray.bo;

import java.io.Serializable;
import java.util.Date;

public class ChangeGraySwitchReqBO implements Serializable {
    private static final long serialVersionUID = -4413307079386549616L;
    private Integer mainSwitch;
    private String version;
    private Long grayPublishUser;
    private Date grayPublishTime;
    private Long grayCloseUser;
    private Date grayCloseTime;
    private Integer status;

    public Long getGrayPublishUser() {
        return grayPublishUser;
    }

    public void setGrayPublishUser(Long grayPublishUser) {
        this.grayPublishUser = grayPublishUser;
    }

    /**
     * Returns the stored Date object itself, not a copy, so a caller that changes it also changes
     * this request.
     */
    public Date getGrayPublishTime() {
        return grayPublishTime;
    }

    public void setGrayPublishTime(Date grayPublishTime) {
        this.grayPublishTime = grayPublishTime;
    }

    public Long getGrayCloseUser() {
        return grayCloseUser;
    }

    public void setGrayCloseUser(Long grayCloseUser) {
        this.grayCloseUser = grayCloseUser;
    }

    public Date getGrayCloseTime() {
        return grayCloseTime;
    }

    public void setGrayCloseTime(Date grayCloseTime) {
        this.grayCloseTime = grayCloseTime;
    }

    public Integer getMainSwitch() {
        return mainSwitch;
    }

    public void setMainSwitch(Integer mainSwitch) {
        this.mainSwitch = mainSwitch;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Prints only mainSwitch and version, so the publish, close and status fields never show up in
     * log output built from this method.
     */
    @Override
    public String toString() {
        return "ChangeGraySwitchReqBO{" +
                "mainSwitch=" + mainSwitch +
                ", version='" + version + '\'' +
                '}';
    }

    /**
     * The status accessors come after toString and are not part of its output.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

}
