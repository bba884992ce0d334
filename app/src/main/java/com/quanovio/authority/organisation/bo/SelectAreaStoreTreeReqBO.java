/*
 * Request for an area and store tree, filtered by province, city and district codes, with two
 * String flags and inherited caller fields.
 */
package com.quanovio.authority.organisation.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectAreaStoreTreeReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = -1210726631700966060L;

    private String defaultQryFlag;
    private String provinceCode;
    private String cityCode;
    private String districtCode;
    private String isCutoverFlag;
}
