/*
 * Carries the filter criteria for a paged user search: paging comes from ReqPage, and this class
 * adds nullable filters for organisation, name, login name, cellphone, type or type list, status,
 * organisation name and register type. It also holds six m-prefixed fields that can be set but not
 * read back through this class. Callers fill the fields with the setters and pass the object on.
 * Nothing here checks or links the fields, so any mix of them, including all null, can be sent.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import java.util.List;

/**
 * <p>
 * 根据条件查询
 *
 */

public class SelectSearchByUserInfoReqBO extends ReqPage {

    /**
     * Fixed serialization id; changing it makes objects serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = -7485827693286591127L;

    private Long orgIdReq;

    private String nameReq;

    private String loginName;

    private String cellphoneReq;

    private String type;

    /**
     * Kept separately from the single type value; neither one is derived from the other here.
     */
    private List<String> typeList;

    private Integer status;

    /**
     * 组织名称
     */
    private String orgNameReq;

    /**
     * 注册用户类型
     */
    private String registerType;

    /**
     * The m-prefixed fields from here to mShopId have only setters, and toString leaves them out.
     */
    private Long mUserId;

    private Long mTenantId;

    private String mProvince;

    private String mCity;

    private String mDistrict;

    private String mShopId;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
    public Long getOrgIdReq() {
        return orgIdReq;
    }
    public void setOrgIdReq(Long orgIdReq) {
        this.orgIdReq = orgIdReq;
    }

    public String getNameReq() {
        return nameReq;
    }
    public void setNameReq(String nameReq) {
        this.nameReq = nameReq;
    }
    public String getLoginName() {
        return loginName;
    }
    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }
    public String getType() {
        return type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public List<String> getTypeList() {
        return typeList;
    }
    public void setTypeList(List<String> typeList) {
        this.typeList = typeList;
    }

    public String getCellphoneReq() {
        return cellphoneReq;
    }

    public void setCellphoneReq(String cellphoneReq) {
        this.cellphoneReq = cellphoneReq;
    }

    public String getOrgNameReq() {
        return orgNameReq;
    }

    public void setOrgNameReq(String orgNameReq) {
        this.orgNameReq = orgNameReq;
    }

    public String getRegisterType() {
        return registerType;
    }

    public void setRegisterType(String registerType) {
        this.registerType = registerType;
    }

    public void setmUserId(Long mUserId) {
        this.mUserId = mUserId;
    }

    public void setmTenantId(Long mTenantId) {
        this.mTenantId = mTenantId;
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

    @Override
    public String toString() {
        // Prints the filters from orgIdReq through orgNameReq, leaving out registerType and the
        // m-prefixed fields; an unset field prints as null, e.g. nameReq='null'.
        return "SelectSearchByUserInfoReqBO{" +
                "orgIdReq=" + orgIdReq +
                ", nameReq='" + nameReq + '\'' +
                ", loginName='" + loginName + '\'' +
                ", cellphoneReq='" + cellphoneReq + '\'' +
                ", type='" + type + '\'' +
                ", typeList=" + typeList +
                ", status=" + status +
                ", orgNameReq='" + orgNameReq + '\'' +
                '}';
    }
}
