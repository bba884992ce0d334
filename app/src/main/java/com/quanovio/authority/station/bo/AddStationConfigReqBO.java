/*
 * Request for adding one station configuration entry: it names the station, the business and the
 * resource type, identifies one data item by id and name, and carries an authId. Six fields are
 * @NotNull and are checked only when Bean Validation runs; isthrough and status may be null.
 * toString prints every field for logging.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import javax.validation.constraints.NotNull;

/**
 * 岗位配置新增bo
 */
public class AddStationConfigReqBO extends ReqInfo {

    /**
     * Fixed serial version; changing it breaks deserialization of previously serialized requests.
     */
    private static final long serialVersionUID = 3971900659554493441L;

    /**
     * Required on input, so callers must supply this id before validation passes.
     */
    @NotNull(message = "岗位配置主键id不能为空")
    private Long authId;

    @NotNull(message = "入参岗位编码不能为空")
    private String stationCode;

    @NotNull(message = "入参业务编码不能为空")
    private String busiCode;

    @NotNull(message = "入参资源类型编码不能为空")
    private String sourceTypeCode;

    @NotNull(message = "入参数据id不能为空")
    private String dataId;

    @NotNull(message = "入参数据名称不能为空")
    private String dataName;

    /**
     * 判断是否直接具有操作权限
     */
    private Integer isthrough;

    /**
     * No constraint, so it is null when omitted.
     */
    private Integer status;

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

    public String getSourceTypeCode() {
        return sourceTypeCode;
    }

    public void setSourceTypeCode(String sourceTypeCode) {
        this.sourceTypeCode = sourceTypeCode;
    }

    public String getDataId() {
        return dataId;
    }

    public void setDataId(String dataId) {
        this.dataId = dataId;
    }

    public Integer getIsthrough() {
        return isthrough;
    }

    public void setIsthrough(Integer isthrough) {
        this.isthrough = isthrough;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getDataName() {
        return dataName;
    }

    public void setDataName(String dataName) {
        this.dataName = dataName;
    }

    public Long getAuthId() {
        return authId;
    }

    public void setAuthId(Long authId) {
        this.authId = authId;
    }

    @Override
    public String toString() {
        // Built by concatenation, so an unset field prints as the text null, and string fields are
        // wrapped in single quotes, e.g. dataId='42'.
        return "AddStationConfigReqBO{" +
                "authId=" + authId +
                ", stationCode='" + stationCode + '\'' +
                ", busiCode='" + busiCode + '\'' +
                ", sourceTypeCode='" + sourceTypeCode + '\'' +
                ", dataId='" + dataId + '\'' +
                ", dataName='" + dataName + '\'' +
                ", isthrough=" + isthrough +
                ", status=" + status +
                '}';
    }
}
