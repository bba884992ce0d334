/*
 * One special-date record: its id, the date, day type, name and type, creator and updater ids with
 * their times, and the owning tenant. QrySpecialDateRspBO returns a list of these.
 */
package com.quanovio.authority.workday.bo;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

@Data
public class SpecialDateBO implements Serializable {

    private static final long serialVersionUID = 645470802744403276L;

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
