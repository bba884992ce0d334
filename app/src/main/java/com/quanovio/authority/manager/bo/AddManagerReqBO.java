/*
 * Request to appoint a second-level administrator over a set of organisations. mgrUserId and
 * orgIds are required by validation annotations, while authId is optional. orgIds holds a JSON
 * array as plain text, so parsing it and checking its elements happen wherever it is consumed.
 */
package com.quanovio.authority.manager.bo;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class AddManagerReqBO implements Serializable {
    private static final long serialVersionUID = -5756342030957068558L;

    /**
     * 二级管理员id
     */
    @NotNull(message = "入参二级管理员userId不能为空")
    private Long mgrUserId;

    /**
     * 授权标识
     */
    private Long authId;

    /**
     * 机构id数组,JSON
     */
    @NotBlank(message = "入参机构orgIds不能为空")
    private String orgIds;

    public Long getMgrUserId() {
        return mgrUserId;
    }

    public void setMgrUserId(Long mgrUserId) {
        this.mgrUserId = mgrUserId;
    }

    public Long getAuthId() {
        return authId;
    }

    public void setAuthId(Long authId) {
        this.authId = authId;
    }

    public String getOrgIds() {
        return orgIds;
    }

    public void setOrgIds(String orgIds) {
        this.orgIds = orgIds;
    }

    @Override
    public String toString() {
        return "AddManagerReqBO{" +
                "mgrUserId=" + mgrUserId +
                ", authId=" + authId +
                ", orgIds='" + orgIds + '\'' +
                '}';
    }
}
