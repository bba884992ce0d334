/*
 * Holds the fields for adding a supplier, over UserInfoBaseBO: names and codes, bank, region and
 * address data, and a raw json string. Every field it declares is a String.
 */
package com.quanovio.authority.supplier.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddSupplierReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = -4455526000137553547L;

    private String memoryCodeReq;
    private String supplierNameReq;
    private String scmSupplierIdReq;
    private String enabledFlagReq;
    private String remarkReq;
    private String supplierTypeReq;
    private String supplierNumberReq;
    private String supplierManageNameReq;
    private String supplierAddrReq;
    private String supplierFaxNoReq;
    private String supplierBankNameReq;
    private String supplierBankNoReq;
    private String supplierCreditReq;
    private String provinceCodeReq;
    private String provinceNameReq;
    private String cityCodeReq;
    private String cityNameReq;
    private String districtCodeReq;
    private String districtNameReq;
    private String belongRegionId;
    private String belongRegionName;
    private String belongRegionType;
    private String json;
    private String mTitle;

    /**
     * Lombok skips an accessor when a method with the same name, compared case-insensitively,
     * already exists, so these two methods stand in for getMTitle and setMTitle. Bean
     * introspection reads the property from them as mTitle.
     */
    public String getmTitle() {
        return mTitle;
    }

    public void setmTitle(String mTitle) {
        this.mTitle = mTitle;
    }
}
