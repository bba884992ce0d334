/*
 * Serializable holder for an area's code, name, parent code, level and a string tree path.
 */
package com.quanovio.authority.area.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AreaTreeBO implements Serializable {

    private static final long serialVersionUID = -4066869091585463676L;

    private String areaCode;
    private String areaName;
    private String parentAreaCode;
    private String areaLevel;
    private String areaTreePath;
}
