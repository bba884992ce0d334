/*
 * Holds one row of an online-organisation batch import as a mutable bean. Each column is put into
 * a field through its setter and read back through the matching getter. OnlineOrgImportRspBO
 * gathers these rows into separate success and failure lists, so one row type serves both outcomes
 * of an import. Every field except creatUserId is a String. Nothing is validated or derived, so
 * values pass through exactly as set, and toString prints the whole row.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

/**
 * Only the implicit default constructor exists, so every field starts as null until its setter is
 * called.
 */
public class OnlineOrgImportCommBO implements Serializable {

    /**
     * Stored as a String rather than a number, so sorting or comparing rows by it orders them as
     * text: "10" sorts before "9".
     */
    private String rowNum;          //非对外属性，非输出属性,icube为解析固定列
    private String desc;            //描述
    private String title;            //电商机构名称
    private String alias;            //机构别名
    /**
     * Independent of onlineOrgId and ecssOrgId; the three identifiers are separate fields and
     * nothing here keeps them in step.
     */
    private String corpStoreId;      //电商机构编号
    private String orgPhone;         //机构电话
    private String principalName;    //负责人姓名
    private String orgAddr;          //详细地址
    /**
     * Each code field is paired with a name field for province, city and district. Setting one
     * leaves the other untouched, so a caller has to fill both for the pair to agree.
     */
    private String provinceCode;     //省编码 （对应4A中的编码）
    private String provinceName;     //省名称
    private String cityCode;         //地市编码（对应4A中的编码）
    private String cityName;         //地市名称
    private String districtCode;     //区县编码（对应4A中的编码）
    private String districtName;     //区县名称
    private String districtDivide;   //区域划分
    private String belPlat;          //所属平台
    private String chanLvel;         //渠道层级
    private String compMain;         //合作主体
    private String shopDesc;         //门店说明
    private String parentName;       //所属BOSS渠道名称
    /**
     * Set separately from parentName; nothing ties this id to that name.
     */
    private String parentId;         //所属BOSS渠道代码
    /**
     * A String like rowNum, so any arithmetic on it needs parsing by the caller first, and a
     * non-numeric value would fail there rather than here.
     */
    private String totalNum;         //机构序号(非对外属性，非输出属性)
    /**
     * The Y/N convention is not enforced: the setter stores any string as given, including null,
     * lower case or other letters.
     */
    private String isSynScm;         //是否同步SCM平台（非对外属性，非输出属性）Y/N
    private String scmSaleOffice;    //SCM系统销售组织（非对外属性，非输出属性）
    private String scmCustomerNo;    //SCM系统客户编号（非对外属性，非输出属性）
    /**
     * Set separately from customerCode; nothing here checks that the name and code refer to the
     * same customer.
     */
    private String customerName;     //外系统客户名称,二级代理商，一级代理商，省级代理商（非对外属性，非输出属性）
    private String customerCode;      //二级经销商编码，一级经销商编码，省级代理商编码（非对外属性，非输出属性）
    private  String ecssOrgId;          //ECSS机构ID
    /**
     * The only boxed numeric field. It stays null until set, and unboxing a null value to a
     * primitive long throws NullPointerException.
     */
    private  Long creatUserId;           //对应实体
    private String scmSaleOrg;      //SCM销售组织编码
    private String onlineOrgId;      //ICUBE机构ID
    /**
     * Kept as free-form text; no fixed set of flag values is checked when it is set.
     */
    private String mkeInvoice;      //是否开票
    /**
     * The M/S values are not checked either; any string is stored as is.
     */
    private String belSystem;       //所属系统M/S
    /**
     * Held as text, not a date type, so no format is parsed or checked here.
     */
    private String belPlatPromiDate;    //平台承诺货期
    private String isReturnSnCode;      //是否必填返回码


    /**
     * Accessors use plain get/set naming, which bean-based tools use to find properties. Renaming
     * a getter or setter changes the property name those tools see.
     */
    public String getIsReturnSnCode() {
        return isReturnSnCode;
    }

    public void setIsReturnSnCode(String isReturnSnCode) {
        this.isReturnSnCode = isReturnSnCode;
    }

    public String getBelPlatPromiDate() {
        return belPlatPromiDate;
    }

    public void setBelPlatPromiDate(String belPlatPromiDate) {
        this.belPlatPromiDate = belPlatPromiDate;
    }

    public String getBelSystem() {
        return belSystem;
    }

    public void setBelSystem(String belSystem) {
        this.belSystem = belSystem;
    }

    public String getOnlineOrgId() {
        return onlineOrgId;
    }

    public void setOnlineOrgId(String onlineOrgId) {
        this.onlineOrgId = onlineOrgId;
    }

    public String getMkeInvoice() {
        return mkeInvoice;
    }

    public void setMkeInvoice(String mkeInvoice) {
        this.mkeInvoice = mkeInvoice;
    }

    public String getScmSaleOrg() {
        return scmSaleOrg;
    }

    public void setScmSaleOrg(String scmSaleOrg) {
        this.scmSaleOrg = scmSaleOrg;
    }

    public Long getCreatUserId() {
        return creatUserId;
    }

    /**
     * A null argument is accepted and stored, since the parameter is a boxed Long.
     */
    public void setCreatUserId(Long creatUserId) {
        this.creatUserId = creatUserId;
    }

    public String getEcssOrgId() {
        return ecssOrgId;
    }

    public void setEcssOrgId(String ecssOrgId) {
        this.ecssOrgId = ecssOrgId;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getRowNum() {
        return rowNum;
    }

    public void setRowNum(String rowNum) {
        this.rowNum = rowNum;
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

    public String getCorpStoreId() {
        return corpStoreId;
    }

    public void setCorpStoreId(String corpStoreId) {
        this.corpStoreId = corpStoreId;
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

    public String getOrgAddr() {
        return orgAddr;
    }

    public void setOrgAddr(String orgAddr) {
        this.orgAddr = orgAddr;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getDistrictCode() {
        return districtCode;
    }

    public void setDistrictCode(String districtCode) {
        this.districtCode = districtCode;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public String getDistrictDivide() {
        return districtDivide;
    }

    public void setDistrictDivide(String districtDivide) {
        this.districtDivide = districtDivide;
    }

    public String getBelPlat() {
        return belPlat;
    }

    public void setBelPlat(String belPlat) {
        this.belPlat = belPlat;
    }

    public String getChanLvel() {
        return chanLvel;
    }

    public void setChanLvel(String chanLvel) {
        this.chanLvel = chanLvel;
    }

    public String getCompMain() {
        return compMain;
    }

    public void setCompMain(String compMain) {
        this.compMain = compMain;
    }

    public String getShopDesc() {
        return shopDesc;
    }

    public void setShopDesc(String shopDesc) {
        this.shopDesc = shopDesc;
    }

    public String getParentName() {
        return parentName;
    }

    public void setParentName(String parentName) {
        this.parentName = parentName;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(String totalNum) {
        this.totalNum = totalNum;
    }

    public String getIsSynScm() {
        return isSynScm;
    }

    public void setIsSynScm(String isSynScm) {
        this.isSynScm = isSynScm;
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

    /**
     * Lists every field in declaration order, not the order of the accessors above, and includes
     * the fields that the field comments mark as non-output. String values are wrapped in single
     * quotes but the Long creatUserId is not, so an unset string prints as 'null' while an unset
     * id prints as null.
     */
    @Override
    public String toString() {
        return "OnlineOrgImportCommBO{" +
                "rowNum='" + rowNum + '\'' +
                ", desc='" + desc + '\'' +
                ", title='" + title + '\'' +
                ", alias='" + alias + '\'' +
                ", corpStoreId='" + corpStoreId + '\'' +
                ", orgPhone='" + orgPhone + '\'' +
                ", principalName='" + principalName + '\'' +
                ", orgAddr='" + orgAddr + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", provinceName='" + provinceName + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", cityName='" + cityName + '\'' +
                ", districtCode='" + districtCode + '\'' +
                ", districtName='" + districtName + '\'' +
                ", districtDivide='" + districtDivide + '\'' +
                ", belPlat='" + belPlat + '\'' +
                ", chanLvel='" + chanLvel + '\'' +
                ", compMain='" + compMain + '\'' +
                ", shopDesc='" + shopDesc + '\'' +
                ", parentName='" + parentName + '\'' +
                ", parentId='" + parentId + '\'' +
                ", totalNum='" + totalNum + '\'' +
                ", isSynScm='" + isSynScm + '\'' +
                ", scmSaleOffice='" + scmSaleOffice + '\'' +
                ", scmCustomerNo='" + scmCustomerNo + '\'' +
                ", customerName='" + customerName + '\'' +
                ", customerCode='" + customerCode + '\'' +
                ", ecssOrgId='" + ecssOrgId + '\'' +
                ", creatUserId=" + creatUserId +
                ", scmSaleOrg='" + scmSaleOrg + '\'' +
                ", onlineOrgId='" + onlineOrgId + '\'' +
                ", mkeInvoice='" + mkeInvoice + '\'' +
                ", belSystem='" + belSystem + '\'' +
                ", belPlatPromiDate='" + belPlatPromiDate + '\'' +
                ", isReturnSnCode='" + isReturnSnCode + '\'' +
                '}';
    }
}
