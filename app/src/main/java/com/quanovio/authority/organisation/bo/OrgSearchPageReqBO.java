/*
 * Paged organisation search criteria built on ReqPage. It filters on title, code, status, type,
 * isvirtual, a requested org id and tree path, plus four fields prefixed with m that have their
 * own accessors.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class OrgSearchPageReqBO extends ReqPage {

    private static final long serialVersionUID = 3675812985438941782L;

    private String title;
    private String autoCode;
    private Integer status;
    private String type;
    private Integer isvirtual;
    private Long orgIdReq;
    private String orgTreePath;
    private String mOrgId;
    private String mUserLevel;
    private Long mTenantId;
    private String mOrgPath;

    /**
     * Lombok skips generating an accessor when a method of the same name, ignoring case, already
     * exists. So this pair and the three pairs below replace getMOrgId and setMOrgId and the
     * others. JavaBeans introspection reads getmOrgId as property mOrgId, whereas getMOrgId would
     * give MOrgId.
     */
    public String getmOrgId() {
        return mOrgId;
    }

    public void setmOrgId(String mOrgId) {
        this.mOrgId = mOrgId;
    }

    public String getmUserLevel() {
        return mUserLevel;
    }

    public void setmUserLevel(String mUserLevel) {
        this.mUserLevel = mUserLevel;
    }

    public Long getmTenantId() {
        return mTenantId;
    }

    public void setmTenantId(Long mTenantId) {
        this.mTenantId = mTenantId;
    }

    public String getmOrgPath() {
        return mOrgPath;
    }

    public void setmOrgPath(String mOrgPath) {
        this.mOrgPath = mOrgPath;
    }
}
