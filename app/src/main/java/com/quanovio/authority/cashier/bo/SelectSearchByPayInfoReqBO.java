/*
 * Carries the query for a paged search of cashier trade settings: paging and sort settings plus
 * optional filters by organization, pay sort id, pay type name and enabled flag, on top of the
 * user fields inherited from UserInfoBaseBO. A caller sets only the fields it needs and passes the
 * object to SelectSearchByPaytypeInfoService, which answers with a RspPage.
 */
package com.quanovio.authority.cashier.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

/**
 * @Description: 根据条件搜索分页查询收银员交易信息接口入参
 */
public class SelectSearchByPayInfoReqBO extends UserInfoBaseBO {
    //分页查询查询条件
    private int pageNo = 0;
    /**
     * Page size defaults to 10 and page number to 0. Both are primitives, so neither can be null,
     * and an unset value cannot be told apart from one set to the same number.
     */
    private int pageSize = 10;
    /**
     * Sort column and direction are plain strings with no check here, and stay null unless set.
     */
    private String sortName;
    private String sortOrder;
    /**
     * Each filter is a nullable wrapper or string and stays null until its setter is called.
     */
    private Long orgIdReq;
    private Long paySortIdReq;
    private String payTypeNameReq;
    private String enabledFlagReq;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getSortName() {
        return sortName;
    }

    public void setSortName(String sortName) {
        this.sortName = sortName;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    public Long getOrgIdReq() {
        return orgIdReq;
    }

    public void setOrgIdReq(Long orgIdReq) {
        this.orgIdReq = orgIdReq;
    }

    public Long getPaySortIdReq() {
        return paySortIdReq;
    }

    public void setPaySortIdReq(Long paySortIdReq) {
        this.paySortIdReq = paySortIdReq;
    }

    public String getPayTypeNameReq() {
        return payTypeNameReq;
    }

    public void setPayTypeNameReq(String payTypeNameReq) {
        this.payTypeNameReq = payTypeNameReq;
    }

    public String getEnabledFlagReq() {
        return enabledFlagReq;
    }

    public void setEnabledFlagReq(String enabledFlagReq) {
        this.enabledFlagReq = enabledFlagReq;
    }

    @Override
    public String toString() {
        // Prints only the four filter fields, leaving out paging, sorting and the inherited user
        // fields.
        return "SelectSearchByPayInfoReqBO{" +
                "orgIdReq=" + orgIdReq +
                ", paySortIdReq=" + paySortIdReq +
                ", payTypeNameReq=" + payTypeNameReq +
                '\'' +
                ", enabledFlagReq='" + enabledFlagReq + '\'' +
                '}';
    }
}
