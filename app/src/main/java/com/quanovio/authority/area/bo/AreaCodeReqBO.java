/*
 * Serializable holder for an area's code, name, level and parent area code; Lombok @Data supplies
 * accessors.
 */
package com.quanovio.authority.area.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AreaCodeReqBO implements Serializable {

    private static final long serialVersionUID = -3135399316974824651L;

    private String areaCode;
    private String areaName;
    private String areaLevel;
    private String parentAreaCode;
}
