/*
 * Request for writing a special date: the date arrives as a string rather than a Date, with day
 * type, name and type, the requesting tenant, and the creating and updating user ids; it carries
 * no timestamps.
 */
package com.quanovio.authority.workday.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SpecialDateReqBO extends ReqInfo {

    private static final long serialVersionUID = -1573580310453498329L;

    private Long dayId;
    private String specialDay;
    private Integer dayType;
    private String dayName;
    private Integer type;
    private Long reqTenantId;
    private Long creatUserId;
    private Long updateUserId;
}
