/*
 * Holds one sales organisation or store record as a mutable, serializable bean. It covers
 * geographic codes with their matching organisation ids, the parent and level in the hierarchy,
 * and store attributes. It also covers banking and invoicing details, SCM linkage, the linked
 * customer and a list of DepositoryInfoBO entries. Every field starts as null and changes only
 * through its public setter, and each getter hands back the stored reference, so there is no
 * validation, defaulting or call order to respect. toString renders all fields in declaration
 * order and replaces a non-null bankAccount with a fixed mask.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so Java derives the id from the
 * class structure. Adding, removing or retyping a field changes that id and stops older serialized
 * forms from being read back. Neither equals nor hashCode is overridden, so equality is Object
 * identity: two instances with identical values are distinct in a HashSet or as map keys.
 */
public class OrgInfoBO implements Serializable {private String bossOrgCode;        //组织id
    private String shopId;          //门店id
    private String title;           //门店标题
    private String alias;           //销售组织主键
    private String provinceCode;    // 销售组织层级编码
    private String provinceCodeId;  // 销售组织层级编码对应的组织id
    /**
     * cityCode/cityCodeId and districtCode/districtCodeId follow the same pairing as the province
     * fields above, a level code beside the organisation id for it. Nothing here keeps the two
     * halves of a pair in step, so setting one leaves the other unchanged.
     */
    private String cityCode;
    private String cityCodeId;
    private String districtCode;
    private String districtCodeId;
    private String districtDivide;
    /**
     * Only the parent's id is held, not a reference to the parent object, so walking up the
     * hierarchy takes one lookup per level outside this class.
     */
    private String parentId;        //父销售组织
    private String orgLevel;        //当前销售组织的层级
    private String bossDeep;        //boss层级
    private String storeType;       //门店类型
    /**
     * The flags from here down are plain Strings, and nothing in this class restricts them to a
     * fixed set, so any value, including null, is stored and printed as given.
     */
    private String isSelf;          //是否自营
    private String isVirtual;       //是否虚拟店
    private String isNewretailStore; //是否新零售门店
    private String orgPhone;        //联系电话
    private String principalName;   //店主名称
    private String managerName;     //负责人
    private String orgAddr;         //地址
    private String channelId;      //渠道类型
    private String totalStoreNo;
    private String isPhysical;      //是否实体店
    /**
     * Kept as text, not a number, so callers parse it themselves, and nothing here checks that it
     * is numeric or non-negative.
     */
    private String storeArea;       //(实体店)营业面积
    /**
     * Nothing here orders openDate before closeDate; either may be set alone or left null.
     */
    private Date openDate;          //开店日期
    private Date closeDate;         //关店日期
    /**
     * Longitude and latitude are Strings that are neither parsed nor range-checked here, so a
     * value outside -180..180 or -90..90 is stored unchanged.
     */
    private String storeLongitude;  //经度
    private String storeLatitude;   //纬度
    private String faxNo;                //传真号
    private String bankName;             //开户行
    /**
     * toString never prints this in clear and shows it as asterisks whenever it is set.
     */
    private String bankAccount;          //开户行账号
    private String invoicingNo;          //开票号
    /**
     * A String with no unit conversion or numeric check applied.
     */
    private String saleCycleDays;        //配送周期
    private String isCallchargePool;     //是否进欠款池
    private String isAudit;              //是否审计
    private String isSalesPlan;          //是否计算销售计划
    private String remark;               //备注
    private String isSynScm;             //是否推送SCM
    private String scmSaleOrg;
    private String scmSaleOffice;
    private String scmCustomerNo;
    private String corpStoreId;
    private String customerName;        //关联客商名称
    private String customerCode;        //关联客商编码
    private String customerType;        //关联客商类型
    private String businessCircleType;  //所在商圈类型
    private String salesArea;           //销售区域角色
    private String appleId;
    private String receiveOrder;        //是否接收订单
    private String receiveStock;        //是否接收库存
    private String synStock;            //是否同步库存到外围系统
    /**
     * bossOrgName, bossCityName and bossDistrictName are stored independently of their codes, so
     * setting a code neither looks up nor changes the matching name.
     */
    private String bossOrgName;         //组织名称
    private String bossCityCode;
    private String bossCityName;
    private String bossDistrictCode;
    private String bossDistrictName;
    private String ifAuto; //是否自动创建   0:注册测创建  1:业务扩展创建
    /**
     * When the object is serialized, the list and each of its elements are serialized with it, so
     * every element present must be serializable at runtime or writing fails with
     * NotSerializableException.
     */
    private List<DepositoryInfoBO> depositoryInfoBOs;
    /**
     * res1 to res4 are free String slots with no meaning assigned in this class; they are stored
     * and printed like any other field.
     */
    private String res1;
    private String res2;
    private String res3;
    private String res4;

    /**
     * Accessors do no copying or conversion, and a getter on a field never set returns null: new
     * OrgInfoBO().getBossDeep() is null.
     */
    public String getBossDeep() {
        return bossDeep;
    }

    public void setBossDeep(String bossDeep) {
        this.bossDeep = bossDeep;
    }

    public String getBossOrgCode() {
        return bossOrgCode;
    }

    public void setBossOrgCode(String bossOrgCode) {
        this.bossOrgCode = bossOrgCode;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAlias() {
        return alias;
    }

    public void setAlias(String alias) {
        this.alias = alias;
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

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictDivide() {
        return districtDivide;
    }

    public void setDistrictDivide(String districtDivide) {
        this.districtDivide = districtDivide;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getOrgLevel() {
        return orgLevel;
    }

    public void setOrgLevel(String orgLevel) {
        this.orgLevel = orgLevel;
    }

    public String getStoreType() {
        return storeType;
    }

    public void setStoreType(String storeType) {
        this.storeType = storeType;
    }

    /**
     * Because the field is a String and not a boolean, JavaBeans introspection reads getIsSelf as
     * the property isSelf, and the same holds for the other is-prefixed getters below. Renaming
     * such a getter renames the property that bean-mapping tools read and write.
     */
    public String getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(String isSelf) {
        this.isSelf = isSelf;
    }

    public String getIsVirtual() {
        return isVirtual;
    }

    public void setIsVirtual(String isVirtual) {
        this.isVirtual = isVirtual;
    }

    public String getIsNewretailStore() {
        return isNewretailStore;
    }

    public void setIsNewretailStore(String isNewretailStore) {
        this.isNewretailStore = isNewretailStore;
    }

    public String getOrgPhone() {
        return orgPhone;
    }

    public void setOrgPhone(String orgPhone) {
        this.orgPhone = orgPhone;
    }

    public String getPrincipalName() {
        return principalName;
    }

    public void setPrincipalName(String principalName) {
        this.principalName = principalName;
    }

    public String getManagerName() {
        return managerName;
    }

    public void setManagerName(String managerName) {
        this.managerName = managerName;
    }

    public String getOrgAddr() {
        return orgAddr;
    }

    public void setOrgAddr(String orgAddr) {
        this.orgAddr = orgAddr;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public String getTotalStoreNo() {
        return totalStoreNo;
    }

    public void setTotalStoreNo(String totalStoreNo) {
        this.totalStoreNo = totalStoreNo;
    }

    public String getIsPhysical() {
        return isPhysical;
    }

    public void setIsPhysical(String isPhysical) {
        this.isPhysical = isPhysical;
    }

    public String getStoreArea() {
        return storeArea;
    }

    public void setStoreArea(String storeArea) {
        this.storeArea = storeArea;
    }

    /**
     * java.util.Date is mutable and the getter returns the stored instance, so calling setTime on
     * the returned Date changes this object's openDate as well. The same sharing applies to
     * getCloseDate and to both Date setters.
     */
    public Date getOpenDate() {
        return openDate;
    }

    public void setOpenDate(Date openDate) {
        this.openDate = openDate;
    }

    public Date getCloseDate() {
        return closeDate;
    }

    public void setCloseDate(Date closeDate) {
        this.closeDate = closeDate;
    }

    public String getStoreLongitude() {
        return storeLongitude;
    }

    public void setStoreLongitude(String storeLongitude) {
        this.storeLongitude = storeLongitude;
    }

    public String getStoreLatitude() {
        return storeLatitude;
    }

    public void setStoreLatitude(String storeLatitude) {
        this.storeLatitude = storeLatitude;
    }

    public String getFaxNo() {
        return faxNo;
    }

    public void setFaxNo(String faxNo) {
        this.faxNo = faxNo;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     * Returns the unmasked value; masking happens only inside toString.
     */
    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getInvoicingNo() {
        return invoicingNo;
    }

    public void setInvoicingNo(String invoicingNo) {
        this.invoicingNo = invoicingNo;
    }

    public String getSaleCycleDays() {
        return saleCycleDays;
    }

    public void setSaleCycleDays(String saleCycleDays) {
        this.saleCycleDays = saleCycleDays;
    }

    public String getIsCallchargePool() {
        return isCallchargePool;
    }

    public void setIsCallchargePool(String isCallchargePool) {
        this.isCallchargePool = isCallchargePool;
    }

    public String getIsAudit() {
        return isAudit;
    }

    public void setIsAudit(String isAudit) {
        this.isAudit = isAudit;
    }

    public String getIsSalesPlan() {
        return isSalesPlan;
    }

    public void setIsSalesPlan(String isSalesPlan) {
        this.isSalesPlan = isSalesPlan;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getIsSynScm() {
        return isSynScm;
    }

    public void setIsSynScm(String isSynScm) {
        this.isSynScm = isSynScm;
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

    public String getCorpStoreId() {
        return corpStoreId;
    }

    public void setCorpStoreId(String corpStoreId) {
        this.corpStoreId = corpStoreId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(String customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerType() {
        return customerType;
    }

    public void setCustomerType(String customerType) {
        this.customerType = customerType;
    }

    public String getBusinessCircleType() {
        return businessCircleType;
    }

    public void setBusinessCircleType(String businessCircleType) {
        this.businessCircleType = businessCircleType;
    }

    public String getSalesArea() {
        return salesArea;
    }

    public void setSalesArea(String salesArea) {
        this.salesArea = salesArea;
    }

    public String getAppleId() {
        return appleId;
    }

    public void setAppleId(String appleId) {
        this.appleId = appleId;
    }

    public String getReceiveOrder() {
        return receiveOrder;
    }

    public void setReceiveOrder(String receiveOrder) {
        this.receiveOrder = receiveOrder;
    }

    public String getReceiveStock() {
        return receiveStock;
    }

    public void setReceiveStock(String receiveStock) {
        this.receiveStock = receiveStock;
    }

    public String getSynStock() {
        return synStock;
    }

    public void setSynStock(String synStock) {
        this.synStock = synStock;
    }

    public String getBossOrgName() {
        return bossOrgName;
    }

    public void setBossOrgName(String bossOrgName) {
        this.bossOrgName = bossOrgName;
    }

    public String getBossCityCode() {
        return bossCityCode;
    }

    public void setBossCityCode(String bossCityCode) {
        this.bossCityCode = bossCityCode;
    }

    public String getBossCityName() {
        return bossCityName;
    }

    public void setBossCityName(String bossCityName) {
        this.bossCityName = bossCityName;
    }

    public String getBossDistrictCode() {
        return bossDistrictCode;
    }

    public void setBossDistrictCode(String bossDistrictCode) {
        this.bossDistrictCode = bossDistrictCode;
    }

    public String getBossDistrictName() {
        return bossDistrictName;
    }

    public void setBossDistrictName(String bossDistrictName) {
        this.bossDistrictName = bossDistrictName;
    }

    public String getIfAuto() {
        return ifAuto;
    }

    /**
     * Stored as given: the 0 and 1 values noted on the field are not enforced, so any string, or
     * null, is accepted.
     */
    public void setIfAuto(String ifAuto) {
        this.ifAuto = ifAuto;
    }

    /**
     * Returns the very list held by this object, and the setter stores the caller's list without
     * copying. Adding to or clearing the list through either side therefore changes this object,
     * and a null from here means no list was set.
     */
    public List<DepositoryInfoBO> getDepositoryInfoBOs() {
        return depositoryInfoBOs;
    }

    public void setDepositoryInfoBOs(List<DepositoryInfoBO> depositoryInfoBOs) {
        this.depositoryInfoBOs = depositoryInfoBOs;
    }

    public String getRes1() {
        return res1;
    }

    public void setRes1(String res1) {
        this.res1 = res1;
    }

    public String getRes2() {
        return res2;
    }

    public void setRes2(String res2) {
        this.res2 = res2;
    }

    public String getRes3() {
        return res3;
    }

    public void setRes3(String res3) {
        this.res3 = res3;
    }

    public String getRes4() {
        return res4;
    }

    public void setRes4(String res4) {
        this.res4 = res4;
    }

    /**
     * Setting provinceCodeId does not touch provinceCode, and vice versa, so keeping a level's
     * code and id consistent is left to callers.
     */
    public String getProvinceCodeId() {
        return provinceCodeId;
    }

    public void setProvinceCodeId(String provinceCodeId) {
        this.provinceCodeId = provinceCodeId;
    }

    public String getCityCodeId() {
        return cityCodeId;
    }

    public void setCityCodeId(String cityCodeId) {
        this.cityCodeId = cityCodeId;
    }

    public String getDistrictCodeId() {
        return districtCodeId;
    }

    public void setDistrictCodeId(String districtCodeId) {
        this.districtCodeId = districtCodeId;
    }

    /**
     * Concatenates every field in declaration order. String fields are wrapped in single quotes,
     * so an unset title prints as title='null'. openDate, closeDate and depositoryInfoBOs are
     * unquoted and use their own toString, so the list part depends on DepositoryInfoBO.toString.
     */
    @Override
        public String toString() {
        // bankAccount goes through a ternary first: null stays null and prints as
        // bankAccount='null', while any non-null value prints as bankAccount='******' whatever its
        // length. Every other field, including orgPhone and bankName, appears exactly as stored.
        return "OrgInfoBO{" +
                "bossOrgCode='" + bossOrgCode + '\'' +
                ", shopId='" + shopId + '\'' +
                ", title='" + title + '\'' +
                ", alias='" + alias + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", provinceCodeId='" + provinceCodeId + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", cityCodeId='" + cityCodeId + '\'' +
                ", districtCode='" + districtCode + '\'' +
                ", districtCodeId='" + districtCodeId + '\'' +
                ", districtDivide='" + districtDivide + '\'' +
                ", parentId='" + parentId + '\'' +
                ", orgLevel='" + orgLevel + '\'' +
                ", bossDeep='" + bossDeep + '\'' +
                ", storeType='" + storeType + '\'' +
                ", isSelf='" + isSelf + '\'' +
                ", isVirtual='" + isVirtual + '\'' +
                ", isNewretailStore='" + isNewretailStore + '\'' +
                ", orgPhone='" + orgPhone + '\'' +
                ", principalName='" + principalName + '\'' +
                ", managerName='" + managerName + '\'' +
                ", orgAddr='" + orgAddr + '\'' +
                ", channelId='" + channelId + '\'' +
                ", totalStoreNo='" + totalStoreNo + '\'' +
                ", isPhysical='" + isPhysical + '\'' +
                ", storeArea='" + storeArea + '\'' +
                ", openDate=" + openDate +
                ", closeDate=" + closeDate +
                ", storeLongitude='" + storeLongitude + '\'' +
                ", storeLatitude='" + storeLatitude + '\'' +
                ", faxNo='" + faxNo + '\'' +
                ", bankName='" + bankName + '\'' +
                ", bankAccount='" + (bankAccount == null ? null : "******") + '\'' +
                ", invoicingNo='" + invoicingNo + '\'' +
                ", saleCycleDays='" + saleCycleDays + '\'' +
                ", isCallchargePool='" + isCallchargePool + '\'' +
                ", isAudit='" + isAudit + '\'' +
                ", isSalesPlan='" + isSalesPlan + '\'' +
                ", remark='" + remark + '\'' +
                ", isSynScm='" + isSynScm + '\'' +
                ", scmSaleOrg='" + scmSaleOrg + '\'' +
                ", scmSaleOffice='" + scmSaleOffice + '\'' +
                ", scmCustomerNo='" + scmCustomerNo + '\'' +
                ", corpStoreId='" + corpStoreId + '\'' +
                ", customerName='" + customerName + '\'' +
                ", customerCode='" + customerCode + '\'' +
                ", customerType='" + customerType + '\'' +
                ", businessCircleType='" + businessCircleType + '\'' +
                ", salesArea='" + salesArea + '\'' +
                ", appleId='" + appleId + '\'' +
                ", receiveOrder='" + receiveOrder + '\'' +
                ", receiveStock='" + receiveStock + '\'' +
                ", synStock='" + synStock + '\'' +
                ", bossOrgName='" + bossOrgName + '\'' +
                ", bossCityCode='" + bossCityCode + '\'' +
                ", bossCityName='" + bossCityName + '\'' +
                ", bossDistrictCode='" + bossDistrictCode + '\'' +
                ", bossDistrictName='" + bossDistrictName + '\'' +
                ", ifAuto='" + ifAuto + '\'' +
                ", depositoryInfoBOs=" + depositoryInfoBOs +
                ", res1='" + res1 + '\'' +
                ", res2='" + res2 + '\'' +
                ", res3='" + res3 + '\'' +
                ", res4='" + res4 + '\'' +
                '}';
    }
}
