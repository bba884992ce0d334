/*
 * Flattened organisation-tree node. Its id, parent id and tree path place it in the tree, and
 * store, province, city and district each come as a code with a name.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgTreeBO implements Serializable {

    private static final long serialVersionUID = -2963124014177974917L;

    private Long orgId;
    private String orgName;
    private String orgType;
    private String orgTreePath;
    private Long parentOrgId;
    private String storeId;
    private String storeName;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String orgAddr;
    private String storeAttr;
    private String storeAttrName;
    /**
     * Several flags here are Strings, and some are paired with a display field such as isSelfStr.
     * Their values are set by whatever fills this object.
     */
    private String isSelf;
    private String isSelfStr;
    private String isSynScm;
    private String isCutover;
    private String scmCustomerNo;
    private String outInvoiceCode;
    private String isSalesPlan;
}
