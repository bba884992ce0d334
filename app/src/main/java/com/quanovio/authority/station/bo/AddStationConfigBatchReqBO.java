/*
 * Request for adding station configuration in bulk: the station, business and resource-type codes
 * are shared, and all the items travel together as one string in dataEntitys. Bean Validation
 * checks the four @NotNull fields only when a validator is run on the object, while isthrough and
 * status stay optional.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import javax.validation.constraints.NotNull;

/**
 * 岗位配置新增bo
 */
public class AddStationConfigBatchReqBO extends ReqInfo {

    /**
     * Fixed serial version; altering it breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = -5737864662755579758L;

    @NotNull(message = "入参岗位编码不能为空")
    private String stationCode;

    @NotNull(message = "入参业务编码不能为空")
    private String busiCode;

    @NotNull(message = "入参资源类型编码不能为空")
    private String sourceTypeCode;

    /**
     * 判断是否直接具有操作权限
     */
    private Integer isthrough;

    /**
     * Unconstrained and boxed, so a caller that omits it leaves null rather than zero.
     */
    private Integer status;

    @NotNull(message = "入参数据不能为空")
    private String dataEntitys;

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

    public String getDataEntitys() {
        return dataEntitys;
    }

    public void setDataEntitys(String dataEntitys) {
        this.dataEntitys = dataEntitys;
    }
}
