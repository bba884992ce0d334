/*
 * One region's code and name, plus an Integer isParent marker that may be null.
 */
package com.quanovio.authority.districts.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class RegionNameRspBO implements Serializable {

    private static final long serialVersionUID = -1103491170259529360L;

    private String regionCode;
    private String regionName;
    private Integer isParent;
}
