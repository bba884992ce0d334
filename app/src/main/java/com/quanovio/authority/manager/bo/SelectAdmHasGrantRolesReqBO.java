/*
 * Names the second-level administrator whose granted roles are looked up. It extends ReqInfo, and
 * its only own field, mgrUserId, must be non-null when validated.
 */
package com.quanovio.authority.manager.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import javax.validation.constraints.NotNull;

public class SelectAdmHasGrantRolesReqBO extends ReqInfo {
    private static final long serialVersionUID = -4332002063099092686L;

    /**
     * 二级管理员userId
     */
    @NotNull(message = "入参二级管理员mgrUserId不能为空")
    private Long mgrUserId;

    public Long getMgrUserId() {
        return mgrUserId;
    }

    public void setMgrUserId(Long mgrUserId) {
        this.mgrUserId = mgrUserId;
    }

    @Override
    public String toString() {
        return "SelectAdmHasGrantRolesReqBO{" +
                "mgrUserId=" + mgrUserId +
                '}';
    }
}
