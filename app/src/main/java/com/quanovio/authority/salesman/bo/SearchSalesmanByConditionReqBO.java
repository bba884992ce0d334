/*
 * Search request for salesmen, built on ReqPageUserBO. It carries optional filters (name, status
 * flag, organization, province and city codes, store, business post) and the organization tree
 * path used for permission control. A Boolean switch, true by default, turns paging on or off, and
 * two getter and setter pairs both read and write that one switch.
 */
package com.quanovio.authority.salesman.bo;

import com.tydic.newretail.toolkit.bo.ReqPageUserBO;

public class SearchSalesmanByConditionReqBO extends ReqPageUserBO {
    private static final long serialVersionUID = -2061143222674315100L;

    private String salesmanName;
    /**
     * Same string codes as SalesmanExtenRspBO's enabledFlag.
     */
    private String enabledFlag;
    /**
     * String here, although the response carries the organization id as a Long.
     */
    private String belongOrgId;
    private String provinceCode;//归属省代码
    private String cityCode;//归属市代码
    private String storeId;
    private String busiPost;//业务岗

    /**
     * Starts true, so paging applies unless a caller turns it off. Being a Boolean, it can also be
     * set to null, and code that unboxes it must handle that.
     */
    private Boolean isPage=true;

    //权限控制所需要的查询路径
    private String orgTreePath;

    public Boolean getIsPage() {
        return isPage;
    }

    /**
     * Writes the same field as setPage, so whichever setter runs last decides the value.
     */
    public void setIsPage(Boolean page) {
        isPage = page;
    }

    public String getEnabledFlag() {
        return enabledFlag;
    }

    public void setEnabledFlag(String enabledFlag) {
        this.enabledFlag = enabledFlag;
    }

    public String getBelongOrgId() {
        return belongOrgId;
    }

    public void setBelongOrgId(String belongOrgId) {
        this.belongOrgId = belongOrgId;
    }


    public String getBusiPost() {
        return busiPost;
    }

    public void setBusiPost(String busiPost) {
        this.busiPost = busiPost;
    }

    public String getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(String salesmanName) {
        this.salesmanName = salesmanName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Second accessor pair over isPage, so bean tools see properties named both "isPage" and
     * "page" backed by one field.
     */
    public Boolean getPage() {
        return isPage;
    }

    public void setPage(Boolean page) {
        isPage = page;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    /**
     * Appends ReqPageUserBO's toString after this class's own nine fields.
     */
    @Override
    public String toString() {
        return "SearchSalesmanByConditionReqBO{" +
                "salesmanName='" + salesmanName + '\'' +
                ", enabledFlag='" + enabledFlag + '\'' +
                ", belongOrgId='" + belongOrgId + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", storeId='" + storeId + '\'' +
                ", busiPost='" + busiPost + '\'' +
                ", isPage=" + isPage +
                ", orgTreePath='" + orgTreePath + '\'' +
                "} " + super.toString();
    }
}
