/*
 * Serializable base class for user request objects. It holds ids, login name, tenant, name, title,
 * org ids, roles, org type, managed org, business position and org path. Each field has a plain
 * get/set pair that keeps the m prefix after get or set, as in getmUserId. JavaBeans-style tools
 * therefore see property names such as mUserId. toString covers every field except mUserId.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;
import java.util.List;

public class UserInfoBaseBO implements Serializable {
    /**
     * Fixes the serialized form's version for this class; subclasses declare their own ids.
     */
    private static final long serialVersionUID = -5146945283844877712L;
    /**
     * userId
     */
    private Long mUserId;

    /**
     * loginName
     */
    private String mLoginName;

    /**
     * tenantId
     */

    private Long mTenantId;
    /**
     * name
     */
    private String mName;
    /**
     * title
     */
    private String mTitle;

    /**
     * orgIds
     */

    private List<Long> mOrgIds;

    /**
     * role
     */

    private List<String> mRole;

    /**
     * orgID
     */
    private Long mOrgId;

    /**
     * orgType
     */
    private String mOrgType;

    /**
     * manageOrgId
     */

    private Long mManageOrgId;

    /**
     * busiPosition
     */

    private String mBusiPosition;

    /**
     * orgPath
     */

    private String mOrgPath;

    /**
     * Returns the boxed id, which is null when it was never set; unboxing that null into a long
     * would throw.
     */
    public Long getmUserId() {
        return mUserId;
    }

    public void setmUserId(Long mUserId) {
        this.mUserId = mUserId;
    }

    public String getmLoginName() {
        return mLoginName;
    }

    public void setmLoginName(String mLoginName) {
        this.mLoginName = mLoginName;
    }

    public Long getmTenantId() {
        return mTenantId;
    }

    /**
     * Independent of the tenantId field that SelectUserByRoleReqBO adds; setting one leaves the
     * other unchanged.
     */
    public void setmTenantId(Long mTenantId) {
        this.mTenantId = mTenantId;
    }

    public String getmName() {
        return mName;
    }

    public void setmName(String mName) {
        this.mName = mName;
    }

    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }

    public List<Long> getmOrgIds() {
        return mOrgIds;
    }

    /**
     * Keeps the given list reference, so later changes by the caller show through this object.
     */
    public void setmOrgIds(List<Long> mOrgIds) {
        this.mOrgIds = mOrgIds;
    }

    public List<String> getmRole() {
        return mRole;
    }

    /**
     * Like the org id list, the role list is stored by reference and not copied.
     */
    public void setmRole(List<String> mRole) {
        this.mRole = mRole;
    }

    /**
     * A single org id, separate from the mOrgIds list; nothing here keeps the two consistent.
     */
    public Long getmOrgId() {
        return mOrgId;
    }

    public void setmOrgId(Long mOrgId) {
        this.mOrgId = mOrgId;
    }

    public String getmOrgType() {
        return mOrgType;
    }

    public void setmOrgType(String mOrgType) {
        this.mOrgType = mOrgType;
    }

    public Long getmManageOrgId() {
        return mManageOrgId;
    }

    public void setmManageOrgId(Long mManageOrgId) {
        this.mManageOrgId = mManageOrgId;
    }

    public String getmBusiPosition() { return mBusiPosition; }

    public void setmBusiPosition(String mBusiPosition) { this.mBusiPosition = mBusiPosition; }

    public String getmOrgPath() {
        return mOrgPath;
    }

    public void setmOrgPath(String mOrgPath) {
        this.mOrgPath = mOrgPath;
    }

    /**
     * Omits mUserId, so this output never shows the user id. It wraps mOrgId and mManageOrgId in
     * quotes even though they are Long values, so an org id of 42 prints as mOrgId='42' and an
     * unset one prints as mOrgId='null'.
     */
    @Override
    public String toString() {
        return "UserInfoBaseBO{" +
                "mLoginName='" + mLoginName + '\'' +
                ", mTenantId=" + mTenantId +
                ", mName='" + mName + '\'' +
                ", mTitle='" + mTitle + '\'' +
                ", mOrgIds=" + mOrgIds +
                ", mRole=" + mRole +
                ", mOrgId='" + mOrgId + '\'' +
                ", mOrgType='" + mOrgType + '\'' +
                ", mManageOrgId='" + mManageOrgId + '\'' +
                ", mBusiPosition='" + mBusiPosition + '\'' +
                ", mOrgPath='" + mOrgPath + '\'' +
                '}';
    }
}
