/*
 * Carries a request about one organisation's warehouse settings: the same settings fields as
 * OrgStorehouseBO plus a status, on top of the paging and user data of its parent. Values arrive
 * through setters with no checks, so null or empty strings pass straight through. clone converts
 * the request into another bean type by reflective construction followed by property copying.
 * toString reports the fields declared here, status included.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.authority.utils.BeanCoperUtils;
import com.tydic.newretail.toolkit.bo.ReqPageUserBO;

/***
 * 仓库信息
 */
public class OrgStorehouseReqBO extends ReqPageUserBO {

    private static final long serialVersionUID = 1L;

    /**
     * A String here although OrgStorehouseBO stores its id as a Long, so the same property name
     * carries a different type in the two classes.
     */
    private String id;
    /**
     * 组织机构ID
     */
    private Long orgId;
    /**
     * 树名称
     */
    private String title;
    /**
     * 树路径
     */
    private String orgTreePath;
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

    /**
     * Present only on the request; OrgStorehouseBO has no status field, so this value has no
     * counterpart on that class.
     */
    private String status;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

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
     * The class passed in needs an accessible no-argument constructor. If it lacks one, the
     * InstantiationException or IllegalAccessException is caught and its stack trace printed, and
     * the copy step then runs with a null target. Otherwise this object is handed as source and
     * the fresh instance as target to BeanCoperUtils.copyProperties. Because id is a String here
     * and a Long in OrgStorehouseBO, a clone into that class pairs two properties of different
     * types under one name.
     */
    public <T> T clone(Class<T> clazz) {
        T tatget = null;
        try {
            tatget = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        BeanCoperUtils.copyProperties(this, tatget);
        return tatget;
    }

    @Override
    public String toString() {
        // Omits the inherited paging and user data and shows only this class's fields, ending with
        // status. orgId prints bare as a Long and every String field prints in single quotes, so
        // orgId 7 with status 1 gives orgId=7 … status='1'.
        return "OrgStorehouseReqBO{" +
                "id='" + id + '\'' +
                ", orgId=" + orgId +
                ", title='" + title + '\'' +
                ", orgTreePath='" + orgTreePath + '\'' +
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
                ", status='" + status + '\'' +
                '}';
    }
}
