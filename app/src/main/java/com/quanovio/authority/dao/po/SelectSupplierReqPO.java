/*
 * Filter criteria for a supplier lookup, narrowed by user type, by province, city and district
 * codes, and by an insurance flag.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectSupplierReqPO implements Serializable {

    private static final long serialVersionUID = -2937486015528391074L;

    private String userType;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String insuranceFlag;
}
