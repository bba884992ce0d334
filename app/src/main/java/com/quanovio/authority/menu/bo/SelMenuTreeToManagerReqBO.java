/*
 * Request naming a second-level administrator id and a subsystem code for a menu tree query;
 * unlike the other requests here it implements Serializable directly instead of extending ReqInfo,
 * so it inherits no request fields.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

public class SelMenuTreeToManagerReqBO implements Serializable {

    private static final long serialVersionUID = -7817563624497184057L;

    /**
     * 入参 二级管理员id
     */
    @NotNull(message = "入参二级管理员id不能为空")
    private Long mgrUserId;

    /**
     * 入参 子系统编码
     */
    @NotNull(message = "入参子系统编码不能为空")
    private String applicationCode;

    public String getApplicationCode() {
        return applicationCode;
    }

    public void setApplicationCode(String applicationCode) {
        this.applicationCode = applicationCode;
    }

    public Long getMgrUserId() {
        return mgrUserId;
    }

    public void setMgrUserId(Long mgrUserId) {
        this.mgrUserId = mgrUserId;
    }

    @Override
    public String toString() {
        // mgrUserId prints unquoted and applicationCode quoted, matching their Long and String
        // types.
        return "SelMenuTreeToManagerReqBO{" +
                "mgrUserId=" + mgrUserId +
                ", applicationCode='" + applicationCode + '\'' +
                '}';
    }
}
