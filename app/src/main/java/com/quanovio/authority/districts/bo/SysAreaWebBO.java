/*
 * Web-side copy of the same area fields: id, region code, name, parent region code and level.
 */
package com.quanovio.authority.districts.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SysAreaWebBO implements Serializable {

    private static final long serialVersionUID = -3959674038341241509L;

    private Integer id;
    private String regionCode;
    private String regionName;
    private String parentRegionCode;
    private Integer regionLevel;
}
