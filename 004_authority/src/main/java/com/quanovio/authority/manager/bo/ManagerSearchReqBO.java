/*
 * Search criteria for listing second-level administrators. It extends ReqPage, so paging settings
 * travel in the same object as the filters. Every filter is a nullable field with plain accessors
 * and no checks, so the consumer decides what a null or empty criterion means. toString prints all
 * seven criteria for logging.
 */
package com.quanovio.authority.manager.bo;

import com.quanovio.plugin.base.bo.ReqPage;

public class ManagerSearchReqBO extends ReqPage {
    /**
     * Fixed serialization version. Changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 318399374157993931L;

    // 二级管理员姓名
    private String nameReq;

    // 二级管理员登录名
    private String usernameReq;

    // 一级管理员ID 前台传过来
    private Long tenantIdReq;

    // 管理的部门
    private String orgNameReq;

    // 一级管理员name 前台传过来
    private String mOrgName;

    // 二级管理员手机号 前台传过来
    private String cellPhoneReq;

    // 二级管理员ID 前台传过来
    private Long userIdReq;
    public String getNameReq() {
        return nameReq;
    }

    public void setNameReq(String nameReq) {
        this.nameReq = nameReq;
    }

    public String getUsernameReq() {
        return usernameReq;
    }

    public void setUsernameReq(String usernameReq) {
        this.usernameReq = usernameReq;
    }

    /**
     * tenantIdReq and userIdReq are boxed Long, so an unset filter is null rather than 0, and
     * auto-unboxing an unset value throws NullPointerException.
     */
    public Long getTenantIdReq() {
        return tenantIdReq;
    }

    public void setTenantIdReq(Long tenantIdReq) {
        this.tenantIdReq = tenantIdReq;
    }

    public Long getUserIdReq() {
        return userIdReq;
    }

    public void setUserIdReq(Long userIdReq) {
        this.userIdReq = userIdReq;
    }

    public String getOrgNameReq() {
        return orgNameReq;
    }

    public void setOrgNameReq(String orgNameReq) {
        this.orgNameReq = orgNameReq;
    }

    /**
     * The accessor keeps the field's lowercase m, as getmOrgName. Renaming it to getMOrgName would
     * change the property name that java.beans introspection derives from it, from mOrgName to
     * MOrgName.
     */
    public String getmOrgName() {
        return mOrgName;
    }

    public void setmOrgName(String mOrgName) {
        this.mOrgName = mOrgName;
    }

    public String getCellPhoneReq() {
        return cellPhoneReq;
    }

    public void setCellPhoneReq(String cellPhoneReq) {
        this.cellPhoneReq = cellPhoneReq;
    }

    @Override
    public String toString() {
        // Prints userIdReq first although it is declared last. super.toString() is not called, so
        // the inherited paging values do not appear in the output.
        return "ManagerSearchReqBO{" +
                "userIdReq=" + userIdReq +
                ", nameReq='" + nameReq + '\'' +
                ", usernameReq='" + usernameReq + '\'' +
                ", tenantIdReq=" + tenantIdReq +
                ", orgNameReq='" + orgNameReq + '\'' +
                ", mOrgName='" + mOrgName + '\'' +
                ", cellPhoneReq='" + cellPhoneReq + '\'' +
                '}';
    }
}
