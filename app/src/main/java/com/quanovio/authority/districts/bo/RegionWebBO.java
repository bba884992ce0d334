/*
 * Web-facing region entry with a code, a name and an Integer isParent marker that may be null.
 */
package com.quanovio.authority.districts.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class RegionWebBO implements Serializable {

    private static final long serialVersionUID = 2878845687670779762L;

    private String regionCode;
    private String regionName;
    private Integer isParent;
}
