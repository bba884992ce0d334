/*
 * Request holding a parent region code for a list of region names.
 */
package com.quanovio.authority.districts.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class RegionNameListReqBO implements Serializable {

    private static final long serialVersionUID = 1286362414744657088L;

    private String parentRegionCode;
}
