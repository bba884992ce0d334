/*
 * Response for one special day, with the same fields as SpecialDateBO laid out flat beside the
 * base response fields: the date, its day type, name and type, who created and last updated it and
 * when, and the tenant it belongs to.
 */
package com.quanovio.authority.workday.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectSpecialDayByIdRspBO extends RspBaseBO {

    private static final long serialVersionUID = -2296045016207402497L;

    private Long dayId;
    private Date specialDay;
    private Integer dayType;
    private String dayName;
    private Integer type;
    private Long creatUserId;
    private Date creatTime;
    private Long updateUserId;
    private Date updateTime;
    private Long tenantId;
}
