/*
 * Carries the filters for a paged search: paging comes from ReqPage, and the fields add user,
 * name, tenant, organization, phone, type and scope criteria plus two lists of organization tree
 * paths. It holds data only, with plain getters and setters and no validation or defaults, so any
 * field may be null. toString prints only the first seven filters.
 */
package com.quanovio.authority.manager.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import java.util.List;

/**
 * Description:
 * 查询入参
 */
public class ManagerSearchReqBO extends ReqPage {
    /**
     * Fixed explicitly so Java serialization does not derive a value from the class shape, which
     * would shift whenever members are edited.
     */
    private static final long serialVersionUID = 318399374157993931L;

    private Long userIdReq;    //用户Id
    private String nameReq;    //姓名
    private String usernameReq;    //用户名
    private Long tenantIdReq;   //租户ID
    private String orgNameReq; //直属租户名称
    private String mOrgName;    //所属租户(模糊)
    private String cellPhoneReq;    //手机号
    private Long mgrUserId;
    private String orgIdReq;    //单位id
    private String typeReq;    //类型(1.二级租户;2.二级业务管理员 3.实施人员)
    private String queryType;   //查询类别，若为0则只查自身单位；若为1，则查所有子孙；若为2则查直属单位，子单位，孙子单位；
    /**
     * The setters store the caller's list reference and the getters return it unchanged, so later
     * changes to that list show through this object.
     */
    private List<String> mgrOrgTreePaths;//当前用户所属的orgTreePath
    private List<String> orgTreePaths;//查询条件的orgTreePath集合；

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
     * The lowercase m after get and set keeps the JavaBeans property name as mOrgName; an accessor
     * named getMOrgName would yield MOrgName instead.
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

    public Long getMgrUserId() {
        return mgrUserId;
    }

    public void setMgrUserId(Long mgrUserId) {
        this.mgrUserId = mgrUserId;
    }

    public List<String> getMgrOrgTreePaths() {
        return mgrOrgTreePaths;
    }

    public void setMgrOrgTreePaths(List<String> mgrOrgTreePaths) {
        this.mgrOrgTreePaths = mgrOrgTreePaths;
    }

    public String getOrgIdReq() {
        return orgIdReq;
    }

    public void setOrgIdReq(String orgIdReq) {
        this.orgIdReq = orgIdReq;
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public List<String> getOrgTreePaths() {
        return orgTreePaths;
    }

    public void setOrgTreePaths(List<String> orgTreePaths) {
        this.orgTreePaths = orgTreePaths;
    }

    public String getTypeReq() {
        return typeReq;
    }

    public void setTypeReq(String typeReq) {
        this.typeReq = typeReq;
    }

    /**
     * Leaves out mgrUserId, orgIdReq, typeReq, queryType and both path lists, so logged output
     * does not show the search scope.
     */
    @Override
    public String toString() {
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
