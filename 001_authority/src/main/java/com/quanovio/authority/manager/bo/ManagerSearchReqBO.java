/*
 * Holds the filters for a paged search of manager users, taking its paging fields from ReqPage.
 * Each field is a plain nullable holder with a getter and setter and no checks of its own. There
 * are two groups of fields. The user filters end in Req, plus mOrgName. The other group is
 * mgrUserId and mgrOrgTreePaths, which describe the manager running the search and the departments
 * under that manager.
 */
package com.quanovio.authority.manager.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import java.util.List;

public class ManagerSearchReqBO extends ReqPage {

    /**
     * Fixed so that serialized instances stay readable after fields are added or removed.
     */
    private static final long serialVersionUID = 318399374157993931L;
    private Long userIdReq;
    private String nameReq;
    private String usernameReq;
    private Long tenantIdReq;
    private String orgNameReq;
    private String mOrgName;
    private String cellPhoneReq;
    //管理员id
    private Long mgrUserId;
    //管理员的部门树            管理员下的所有部门
    private List<String> mgrOrgTreePaths;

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

    /**
     * The list is stored by reference, so later changes the caller makes to it show through this
     * object.
     */
    public void setMgrOrgTreePaths(List<String> mgrOrgTreePaths) {
        this.mgrOrgTreePaths = mgrOrgTreePaths;
    }

    @Override
    public String toString() {
        // Leaves out mgrUserId and mgrOrgTreePaths, so a logged request shows only the search
        // filters and not the manager scope.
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
