/*
 * Request naming a user (by Long or String id), the new login name, cell phone and email, and the
 * tenant and organisation values, plus who updated it and when.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateUserBOReq extends ReqInfo {

    private static final long serialVersionUID = -7372711016498638553L;

    private Long userIdReq;
    private String userIdStr;
    private String loginNameReq;
    private String cellPhoneReq;
    private String emailReq;
    private String type;
    private Long tenantIdReq;
    private Long orgIdReq;
    private String orgIdStr;
    private Long mOrgId;
    private Long updateUserId;
    private Date updateTime;

    /**
     * These hand-written accessors keep a lower-case m after get/set, and Lombok generates no
     * other accessor for mOrgId beside them.
     */
    public Long getmOrgId() {
        return mOrgId;
    }

    public void setmOrgId(Long mOrgId) {
        this.mOrgId = mOrgId;
    }
}
