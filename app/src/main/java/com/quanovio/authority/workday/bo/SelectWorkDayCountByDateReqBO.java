/*
 * Request with a start and an end time as strings plus the caller info from ReqInfo; its own
 * fields match those of QrySpecialDateReqBO.
 */
package com.quanovio.authority.workday.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectWorkDayCountByDateReqBO extends ReqInfo {

    private static final long serialVersionUID = -3264727435019308247L;

    private String startTime;
    private String endTime;
}
