/*
 * One area row: a numeric id, region code and name, parent region code, and an Integer level.
 */
package com.quanovio.authority.districts.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SysAreaRspBO implements Serializable {

    private static final long serialVersionUID = 21881684516120826L;

    private Integer id;
    private String regionCode;
    private String regionName;
    private String parentRegionCode;
    private Integer regionLevel;
}
