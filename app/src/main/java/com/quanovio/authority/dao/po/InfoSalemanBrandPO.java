/*
 * Serializable @Data bean pairing a Long brand id and name with a provinceCode.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class InfoSalemanBrandPO implements Serializable {

    private static final long serialVersionUID = -3712485926473810245L;

    private Long brandId;
    private String brandName;
    private String provinceCode;
}
