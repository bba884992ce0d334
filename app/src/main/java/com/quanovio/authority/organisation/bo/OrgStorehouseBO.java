/*
 * Carries one organisation's warehouse settings back to a caller as a response, adding to the
 * inherited response code and description the organisation's place in its tree, the linked
 * storehouse and trading-company ids, a default and a secondary warehouse, and the sales
 * identifiers. Every field is a plain getter and setter pair with no checks, so any value, null
 * included, is stored exactly as given. The two-argument constructor builds a reply that holds
 * only a status. The no-argument constructor leaves every field declared here null, for a caller
 * to fill through the setters.
 */
package com.quanovio.authority.organisation.bo;

import com.tydic.newretail.toolkit.bo.RspBaseBO;

/***
 * 仓库信息
 */
public class OrgStorehouseBO extends RspBaseBO {
    private static final long serialVersionUID = 1L;
    /**
     * Record key, held as a Long here while OrgStorehouseReqBO keeps its id as a String, so the
     * two classes do not share a type for this property.
     */
    private Long id;

    /**
     * 组织机构ID
     */
    private Long orgId;
    /**
     * 树路径
     */
    private String orgTreePath;
    /**
     * 树名称
     */
    private String title;
    /**
     * 仓库id
     */
    private String storehouseId;
    /**
     * 往来单位名称
     */
    private String companyName;
    /**
     * 往来单位对应仓库id
     */
    private String storehouseCompanyId;
    /**
     * 默认仓库ID
     */
    private String defWrehuse;
    /**
     * 默认仓库名称
     */
    private String defWrehuseName;
    /**
     * 副仓库Id
     */
    private String aterSleWrehuse;
    /**
     * 副仓库名称
     */
    private String aterSleWrehuseName;
    /**
     * 销售机构
     */
    private String scmSaleOrg;
    /**
     * 销售部门
     */
    private String scmSaleOffice;
    /**
     * 客户编码
     */
    private String scmCustomerNo;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getOrgTreePath() {
        return orgTreePath;
    }

    public void setOrgTreePath(String orgTreePath) {
        this.orgTreePath = orgTreePath;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getScmSaleOrg() {
        return scmSaleOrg;
    }

    public void setScmSaleOrg(String scmSaleOrg) {
        this.scmSaleOrg = scmSaleOrg;
    }

    public String getScmSaleOffice() {
        return scmSaleOffice;
    }

    public void setScmSaleOffice(String scmSaleOffice) {
        this.scmSaleOffice = scmSaleOffice;
    }

    public String getScmCustomerNo() {
        return scmCustomerNo;
    }

    public void setScmCustomerNo(String scmCustomerNo) {
        this.scmCustomerNo = scmCustomerNo;
    }

    public String getDefWrehuse() {
        return defWrehuse;
    }

    public void setDefWrehuse(String defWrehuse) {
        this.defWrehuse = defWrehuse;
    }

    public String getDefWrehuseName() {
        return defWrehuseName;
    }

    public void setDefWrehuseName(String defWrehuseName) {
        this.defWrehuseName = defWrehuseName;
    }

    public String getAterSleWrehuse() {
        return aterSleWrehuse;
    }

    public void setAterSleWrehuse(String aterSleWrehuse) {
        this.aterSleWrehuse = aterSleWrehuse;
    }

    public String getAterSleWrehuseName() {
        return aterSleWrehuseName;
    }

    public void setAterSleWrehuseName(String aterSleWrehuseName) {
        this.aterSleWrehuseName = aterSleWrehuseName;
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public String getStorehouseId() {
        return storehouseId;
    }

    public void setStorehouseId(String storehouseId) {
        this.storehouseId = storehouseId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getStorehouseCompanyId() {
        return storehouseCompanyId;
    }

    public void setStorehouseCompanyId(String storehouseCompanyId) {
        this.storehouseCompanyId = storehouseCompanyId;
    }

    /**
     * Leaves every field declared here at null; callers fill them afterwards through the setters.
     */
    public OrgStorehouseBO() {

    }

    /**
     * Builds a reply that carries only a status: code goes to the inherited response code and msg
     * to the inherited response description, while every warehouse field declared here stays null.
     */
    public OrgStorehouseBO(String code,String msg) {
        super.setRespCode(code);
        super.setRespDesc(msg);
    }

    @Override
    public String toString() {
        // Lists only the fields declared in this class, not the inherited response code and
        // description. Long fields print bare and String fields in single quotes, so id 5 with
        // title A gives id=5, title='A', and a null title prints as title='null'.
        return "OrgStorehouseBO{" +
                "id=" + id +
                ", orgId=" + orgId +
                ", orgTreePath='" + orgTreePath + '\'' +
                ", title='" + title + '\'' +
                ", storehouseId='" + storehouseId + '\'' +
                ", companyName='" + companyName + '\'' +
                ", storehouseCompanyId='" + storehouseCompanyId + '\'' +
                ", defWrehuse='" + defWrehuse + '\'' +
                ", defWrehuseName='" + defWrehuseName + '\'' +
                ", aterSleWrehuse='" + aterSleWrehuse + '\'' +
                ", aterSleWrehuseName='" + aterSleWrehuseName + '\'' +
                ", scmSaleOrg='" + scmSaleOrg + '\'' +
                ", scmSaleOffice='" + scmSaleOffice + '\'' +
                ", scmCustomerNo='" + scmCustomerNo + '\'' +
                '}';
    }
}
