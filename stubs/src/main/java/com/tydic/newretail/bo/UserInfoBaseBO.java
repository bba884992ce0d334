// Stand-in for an outside toolkit's base of requests that carry the caller's identity (no registry serves it).
package com.tydic.newretail.bo;

import java.io.Serializable;

public class UserInfoBaseBO implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long mUserId;
    private String mLoginName;
    private Long mTenantId;
    private String mOrgId;
    private String mOrgPath;
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private String mShopId;
    private String mUserLevel;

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

    public void setmTenantId(Long mTenantId) {
        this.mTenantId = mTenantId;
    }

    public String getmOrgId() {
        return mOrgId;
    }

    public void setmOrgId(String mOrgId) {
        this.mOrgId = mOrgId;
    }

    public String getmOrgPath() {
        return mOrgPath;
    }

    public void setmOrgPath(String mOrgPath) {
        this.mOrgPath = mOrgPath;
    }

    public String getmProvince() {
        return mProvince;
    }

    public void setmProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    public String getmCity() {
        return mCity;
    }

    public void setmCity(String mCity) {
        this.mCity = mCity;
    }

    public String getmDistrict() {
        return mDistrict;
    }

    public void setmDistrict(String mDistrict) {
        this.mDistrict = mDistrict;
    }

    public String getmShopId() {
        return mShopId;
    }

    public void setmShopId(String mShopId) {
        this.mShopId = mShopId;
    }

    public String getmUserLevel() {
        return mUserLevel;
    }

    public void setmUserLevel(String mUserLevel) {
        this.mUserLevel = mUserLevel;
    }
}
