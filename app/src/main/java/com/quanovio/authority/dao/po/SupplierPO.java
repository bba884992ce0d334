/*
 * Persistence record for a supplier: codes and names, manager, address, fax, bank and credit
 * details, enable and insurance flags, and the province, city and district as both codes and
 * names. It also holds a store id, a relation level, the owning region, the creating user and a
 * valid flag.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class SupplierPO implements Serializable {

    private static final long serialVersionUID = -8825136470092316649L;

    private Long supplierId;
    private String memoryCode;
    private String supplierName;
    private String scmSupplierId;
    private String supplierType;
    private String supplierNumber;
    private String supplierManageName;
    private String supplierAddr;
    private String supplierFaxNo;
    private String supplierBankName;
    private String supplierBankNo;
    private String supplierCredit;
    /**
     * Flags are plain strings; this class imposes no fixed set of values on them.
     */
    private String enabledFlag;
    private String insuranceFlag;
    private String remark;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String storeId;
    private String relLevel;
    private String belongRegionId;
    private String belongRegionName;
    private String belongRegionType;
    private Long createUserId;
    private String validFlag;
}
