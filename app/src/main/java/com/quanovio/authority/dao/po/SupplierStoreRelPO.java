/*
 * Links a supplier to an organization node, carrying the node's tree path, relation level and
 * region name, the region and store codes, a remark, the creating user and a valid flag.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class SupplierStoreRelPO implements Serializable {

    private static final long serialVersionUID = 5190364728813350172L;

    private Long supplierId;
    private Long orgId;
    private String orgTreePath;
    private String relLevel;
    private String relRegionName;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String storeId;
    private String remark;
    private Long createUserId;
    private String validFlag;
}
