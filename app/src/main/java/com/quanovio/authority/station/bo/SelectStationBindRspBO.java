/*
 * Response describing one station-to-business binding: its authId, the station and business codes
 * with their names, the application name, and who created it and when. It extends RspBaseBO, and
 * when it is serialized with fastjson the two Long ids are emitted as strings. toString lists
 * every field for logging.
 */
package com.quanovio.authority.station.bo;

import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.ToStringSerializer;
import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.Date;

public class SelectStationBindRspBO extends RspBaseBO {

    private static final long serialVersionUID = 7272860679293430898L;

    /**
     * ToStringSerializer emits the id as a JSON string, so a value such as 9007199254740993, which
     * lies beyond the 2^53 integer limit of JavaScript numbers, reaches the client unrounded.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long authId;

    private String stationCode;

    private String busiCode;

    /**
     * Date is mutable, and this field stores and returns the same instance it was given.
     */
    private Date createTime;

    /**
     * Emitted as a string, like authId and for the same precision reason.
     */
    @JSONField(serializeUsing = ToStringSerializer.class)
    private Long createUserId;

    private String stationName;

    private String busiName;

    private String applicationName;


    public Long getAuthId() {
        return authId;
    }

    public void setAuthId(Long authId) {
        this.authId = authId;
    }

    public String getStationCode() {
        return stationCode;
    }

    public void setStationCode(String stationCode) {
        this.stationCode = stationCode;
    }

    public String getBusiCode() {
        return busiCode;
    }

    public void setBusiCode(String busiCode) {
        this.busiCode = busiCode;
    }

    public Date getCreateTime() {
        return createTime;
    }

    public void setCreateTime(Date createTime) {
        this.createTime = createTime;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getBusiName() {
        return busiName;
    }

    public void setBusiName(String busiName) {
        this.busiName = busiName;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public void setApplicationName(String applicationName) {
        this.applicationName = applicationName;
    }

    @Override
    public String toString() {
        // createTime is printed via Date.toString, which uses the JVM's default time zone.
        return "SelectStationBindRspBO{" +
                "authId=" + authId +
                ", stationCode='" + stationCode + '\'' +
                ", busiCode='" + busiCode + '\'' +
                ", createTime=" + createTime +
                ", createUserId=" + createUserId +
                ", stationName='" + stationName + '\'' +
                ", busiName='" + busiName + '\'' +
                ", applicationName='" + applicationName + '\'' +
                '}';
    }
}
