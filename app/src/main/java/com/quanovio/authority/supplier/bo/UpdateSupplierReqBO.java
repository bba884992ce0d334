/*
 * Carries the input for updating one supplier: a required supplierId picks the record, and the
 * other fields hold the new values. Each field is set and read through a plain getter and setter,
 * with no checks or conversion. It extends UserInfoBaseBO, so the inherited members travel with
 * it. The only constraint declared in this class is @NotNull on supplierId, and it takes effect
 * only where Bean Validation is run on the object.
 */
package com.quanovio.authority.supplier.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import java.util.Date;

import javax.validation.constraints.NotNull;

/**
 * 修改供应商入参
 */
public class UpdateSupplierReqBO extends UserInfoBaseBO {

    /**
     * 修改供应商 主键ID
     */
	@NotNull(message = "供应商Id不能为空")
	private Long supplierId;
    /**
     * 修改记忆码
     */
    private String memoryCodeReq;
    /**
     * 修改供应商名称
     */
    private String supplierNameReq;
    /**
     * 修改供应商scm ID
     */
    private String scmSupplierIdReq;
    /**
     * 修改状态
     */
    private String enabledFlagReq;
    /**
     * 修改地域代码
     */
    private String areaCodeReq;
    /**
     * 修改备注
     */
    private String remarkReq;
    /**
     * 修改供应商类型
     */
    private String supplierTypeReq;
    /**
     * 修改供应商信用代码
     */
    private String supplierNumberReq;
    /**
     * 修改供应商负责人
     */
    private String supplierManageNameReq;
    /**
     * 修改供应商地址
     */
    private String supplierAddrReq;
    /**
     * 修改供应商传真号
     */
    private String supplierFaxNoReq;
    /**
     * 修改供应商银行名称
     */
    private String supplierBankNameReq;
    /**
     * 修改供应商银行账号
     */
    private String supplierBankNoReq;
    /**
     * 修改供应商资质级别
     */
    private String supplierCreditReq;
    /**
     * 修改供应商修改人
     */
    private Long updateUserIdReq;
    /**
     * 修改供应商更新时间
     */
    private Date updateDateReq;
    /**
     * 修改供应商省代码
     */
    private String provinceCodeReq;
    /**
     * 修改供应商省名称
     */
    private String provinceNameReq;
    /**
     * 修改供应商市代码
     */
    private String cityCodeReq;
    /**
     * 修改供应商市名称
     */
    private String cityNameReq;
    /**
     * 修改供应商区域代码
     */
    private String districtCodeReq;
    /**
     * 修改供应商区域名称
     */
    private String districtNameReq;
    
    /**@Description: 归属地区 ID*/  
	private String belongRegionId;
	/**@Description: 归属地区 名字*/  
	private String belongRegionName;
	/**@Description: 归属地区 类型*/  
	private String belongRegionType;
	
	/**@Description: erp供货渠道 */  
	private String erpGoodsType;

	/**
	 * Free-form string with no format or parser defined in this class; it is stored and returned
	 * exactly as given and is printed last by toString.
	 */
	private String json;
	
	/**
	 * Getters and setters are not in field declaration order: the erpGoodsType pair comes first,
	 * and the json pair sits between the district and belongRegion pairs, so find them by name.
	 */
	public String getErpGoodsType() {
		return erpGoodsType;
	}

	public void setErpGoodsType(String erpGoodsType) {
		this.erpGoodsType = erpGoodsType;
	}

	public Long getSupplierId() {
        return supplierId;
    }

    /**
     * Accepts null without complaint, so a missing supplierId is reported only if the object is
     * validated before use.
     */
    public void setSupplierId(Long supplierId) {
        this.supplierId = supplierId;
    }

    public String getMemoryCodeReq() {
        return memoryCodeReq;
    }

    public void setMemoryCodeReq(String memoryCodeReq) {
        this.memoryCodeReq = memoryCodeReq;
    }

    public String getSupplierNameReq() {
        return supplierNameReq;
    }

    public void setSupplierNameReq(String supplierNameReq) {
        this.supplierNameReq = supplierNameReq;
    }

    public String getScmSupplierIdReq() {
        return scmSupplierIdReq;
    }

    /**
     * Unlike supplierId, which is a Long, this SCM supplier ID is held as a String.
     */
    public void setScmSupplierIdReq(String scmSupplierIdReq) {
        this.scmSupplierIdReq = scmSupplierIdReq;
    }

    public String getEnabledFlagReq() {
        return enabledFlagReq;
    }

    /**
     * Held as a String; no allowed values are defined here, and the setter passes any value
     * through.
     */
    public void setEnabledFlagReq(String enabledFlagReq) {
        this.enabledFlagReq = enabledFlagReq;
    }

    public String getAreaCodeReq() {
        return areaCodeReq;
    }

    public void setAreaCodeReq(String areaCodeReq) {
        this.areaCodeReq = areaCodeReq;
    }

    public String getRemarkReq() {
        return remarkReq;
    }

    public void setRemarkReq(String remarkReq) {
        this.remarkReq = remarkReq;
    }

    public String getSupplierTypeReq() {
        return supplierTypeReq;
    }

    public void setSupplierTypeReq(String supplierTypeReq) {
        this.supplierTypeReq = supplierTypeReq;
    }

    public String getSupplierNumberReq() {
        return supplierNumberReq;
    }

    public void setSupplierNumberReq(String supplierNumberReq) {
        this.supplierNumberReq = supplierNumberReq;
    }

    public String getSupplierManageNameReq() {
        return supplierManageNameReq;
    }

    public void setSupplierManageNameReq(String supplierManageNameReq) {
        this.supplierManageNameReq = supplierManageNameReq;
    }

    public String getSupplierAddrReq() {
        return supplierAddrReq;
    }

    public void setSupplierAddrReq(String supplierAddrReq) {
        this.supplierAddrReq = supplierAddrReq;
    }

    public String getSupplierFaxNoReq() {
        return supplierFaxNoReq;
    }

    public void setSupplierFaxNoReq(String supplierFaxNoReq) {
        this.supplierFaxNoReq = supplierFaxNoReq;
    }

    public String getSupplierBankNameReq() {
        return supplierBankNameReq;
    }

    public void setSupplierBankNameReq(String supplierBankNameReq) {
        this.supplierBankNameReq = supplierBankNameReq;
    }

    public String getSupplierBankNoReq() {
        return supplierBankNoReq;
    }

    public void setSupplierBankNoReq(String supplierBankNoReq) {
        this.supplierBankNoReq = supplierBankNoReq;
    }

    public String getSupplierCreditReq() {
        return supplierCreditReq;
    }

    public void setSupplierCreditReq(String supplierCreditReq) {
        this.supplierCreditReq = supplierCreditReq;
    }

    /**
     * The update user ID and update date are only carried by this class; nothing here fills them,
     * so they stay null unless the caller sets them.
     */
    public Long getUpdateUserIdReq() {
        return updateUserIdReq;
    }

    public void setUpdateUserIdReq(Long updateUserIdReq) {
        this.updateUserIdReq = updateUserIdReq;
    }

    public Date getUpdateDateReq() {
        return updateDateReq;
    }

    /**
     * Stores the caller's Date object itself, not a copy, so later changes made through the
     * caller's reference change the value held here, and getUpdateDateReq hands out that same
     * instance.
     */
    public void setUpdateDateReq(Date updateDateReq) {
        this.updateDateReq = updateDateReq;
    }

    public String getProvinceCodeReq() {
        return provinceCodeReq;
    }

    /**
     * Each province, city and district code is set separately from its name, and nothing here
     * keeps a code and its matching name consistent.
     */
    public void setProvinceCodeReq(String provinceCodeReq) {
        this.provinceCodeReq = provinceCodeReq;
    }

    public String getProvinceNameReq() {
        return provinceNameReq;
    }

    public void setProvinceNameReq(String provinceNameReq) {
        this.provinceNameReq = provinceNameReq;
    }

    public String getCityCodeReq() {
        return cityCodeReq;
    }

    public void setCityCodeReq(String cityCodeReq) {
        this.cityCodeReq = cityCodeReq;
    }

    public String getCityNameReq() {
        return cityNameReq;
    }

    public void setCityNameReq(String cityNameReq) {
        this.cityNameReq = cityNameReq;
    }

    public String getDistrictCodeReq() {
        return districtCodeReq;
    }

    public void setDistrictCodeReq(String districtCodeReq) {
        this.districtCodeReq = districtCodeReq;
    }

    public String getDistrictNameReq() {
        return districtNameReq;
    }

    public void setDistrictNameReq(String districtNameReq) {
        this.districtNameReq = districtNameReq;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

	public String getBelongRegionId() {
		return belongRegionId;
	}

	/**
	 * The belongRegion ID, name and type are three independent strings; setting one does not clear
	 * or update the others.
	 */
	public void setBelongRegionId(String belongRegionId) {
		this.belongRegionId = belongRegionId;
	}

	public String getBelongRegionName() {
		return belongRegionName;
	}

	public void setBelongRegionName(String belongRegionName) {
		this.belongRegionName = belongRegionName;
	}

	public String getBelongRegionType() {
		return belongRegionType;
	}

	public void setBelongRegionType(String belongRegionType) {
		this.belongRegionType = belongRegionType;
	}

	/**
	 * Leaves out the members inherited from UserInfoBaseBO, since super.toString() is not called.
	 */
	@Override
	public String toString() {
		// Builds the text by string concatenation, so a null field prints as null. String fields
		// are wrapped in single quotes, while supplierId, updateUserIdReq and updateDateReq are
		// not, and the date part uses Date.toString(). For example, supplierId 7 with remarkReq
		// unset gives supplierId=7 and, further on, remarkReq='null'.
		return "UpdateSupplierReqBO{" +
				"supplierId=" + supplierId +
				", memoryCodeReq='" + memoryCodeReq + '\'' +
				", supplierNameReq='" + supplierNameReq + '\'' +
				", scmSupplierIdReq='" + scmSupplierIdReq + '\'' +
				", enabledFlagReq='" + enabledFlagReq + '\'' +
				", areaCodeReq='" + areaCodeReq + '\'' +
				", remarkReq='" + remarkReq + '\'' +
				", supplierTypeReq='" + supplierTypeReq + '\'' +
				", supplierNumberReq='" + supplierNumberReq + '\'' +
				", supplierManageNameReq='" + supplierManageNameReq + '\'' +
				", supplierAddrReq='" + supplierAddrReq + '\'' +
				", supplierFaxNoReq='" + supplierFaxNoReq + '\'' +
				", supplierBankNameReq='" + supplierBankNameReq + '\'' +
				", supplierBankNoReq='" + supplierBankNoReq + '\'' +
				", supplierCreditReq='" + supplierCreditReq + '\'' +
				", updateUserIdReq=" + updateUserIdReq +
				", updateDateReq=" + updateDateReq +
				", provinceCodeReq='" + provinceCodeReq + '\'' +
				", provinceNameReq='" + provinceNameReq + '\'' +
				", cityCodeReq='" + cityCodeReq + '\'' +
				", cityNameReq='" + cityNameReq + '\'' +
				", districtCodeReq='" + districtCodeReq + '\'' +
				", districtNameReq='" + districtNameReq + '\'' +
				", belongRegionId='" + belongRegionId + '\'' +
				", belongRegionName='" + belongRegionName + '\'' +
				", belongRegionType='" + belongRegionType + '\'' +
				", erpGoodsType='" + erpGoodsType + '\'' +
				", json='" + json + '\'' +
				'}';
	}
}
