/*
 * Area request with code, name, level, parent code and a backEnd string, extending UserInfoBaseBO;
 * callSuper includes inherited fields in equals and hashCode.
 */
package com.quanovio.authority.area.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectAreaCodeNameReqBo extends UserInfoBaseBO {

    private static final long serialVersionUID = -2033264114700878648L;

    private String areaCode;
    private String areaName;
    private String areaLevel;
    private String parentAreaCode;
    private String backEnd;
}
