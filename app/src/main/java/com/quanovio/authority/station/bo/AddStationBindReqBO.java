/*
 * Request holding a config id, a station code and a business code, plus an optional creating user
 * id; it extends ReqInfo, and its three @NotNull fields are checked only when Bean Validation runs
 * on it.
 */
package com.quanovio.authority.station.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import javax.validation.constraints.NotNull;

public class AddStationBindReqBO extends ReqInfo {

    /**
     * Fixed serial version; changing it makes earlier serialized forms of this request fail to
     * deserialize.
     */
    private static final long serialVersionUID = -7007639639456830766L;

    @NotNull(message = "岗位配置主键id不能为空")
    private Long authId;

    @NotNull(message = "入参岗位编码不能为空")
    private String stationCode;

    @NotNull(message = "入参业务编码不能为空")
    private String busiCode;

    /**
     * Carries no constraint, so it is null whenever the caller omits it.
     */
    private Long createUserId;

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

    public Long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }
}
