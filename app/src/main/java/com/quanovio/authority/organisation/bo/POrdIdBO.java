/*
 * Serializable parameter bean holding a parent ID, a user ID, an ordering string and region, shop,
 * tenant, organisation and level values, each assigned independently through setters with no
 * validation or defaults, so any field never set stays null.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

/**
 * 根据父ID和用户ID获取当前机构和孙子机构
 *
 */
public class POrdIdBO implements Serializable {
    /**
     * Changing this value breaks deserialisation of instances serialised earlier.
     */
    private static final long serialVersionUID = 318399374157993931L;

    /**
     * Both IDs are boxed and may be null; toString then prints null for them.
     */
    private Long parentId; //机构id
    private Long mUserId; //用户权限id
    /**
     * orderBy is stored and returned exactly as given; nothing in this class checks its content.
     */
    private String orderBy;
    private String mProvince;
    private String mCity;
    private String mDistrict;
    private String mShopId;
    private Long mTenantId;
    private String mOrgId;
    private String mUserLevel;

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public Long getmUserId() {
        return mUserId;
    }

    public void setmUserId(Long mUserId) {
        this.mUserId = mUserId;
    }

    public String getOrderBy() {
        return orderBy;
    }

    public void setOrderBy(String orderBy) {
        this.orderBy = orderBy;
    }

    public void setmProvince(String mProvince) {
        this.mProvince = mProvince;
    }

    public void setmCity(String mCity) {
        this.mCity = mCity;
    }

    public void setmDistrict(String mDistrict) {
        this.mDistrict = mDistrict;
    }

    public void setmShopId(String mShopId) {
        this.mShopId = mShopId;
    }

    public void setmTenantId(Long mTenantId) {
        this.mTenantId = mTenantId;
    }

    public void setmOrgId(String mOrgId) {
        this.mOrgId = mOrgId;
    }

    public void setmUserLevel(String mUserLevel) {
        this.mUserLevel = mUserLevel;
    }

    @Override
    public String toString() {
        // Only parentId and mUserId appear in the output; orderBy and the region, shop, tenant,
        // organisation and level fields are left out, so two instances differing only in those
        // print identical text.
        return "POrdIdBO{" +
                "parentId=" + parentId +
                ", mUserId=" + mUserId +
                '}';
    }
}
