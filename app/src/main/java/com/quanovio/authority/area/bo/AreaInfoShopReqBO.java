/*
 * Area request with code, name, type, parent code and a cityFlag, extending UserInfoBaseBO;
 * callSuper puts the inherited fields into equals and hashCode.
 */
package com.quanovio.authority.area.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AreaInfoShopReqBO extends UserInfoBaseBO {

    private static final long serialVersionUID = -3543009390533551482L;

    private String areaCode;
    private String areaName;
    private String areaType;
    private String parentCode;
    private String cityFlag;
}
