/*
 * Request holding a start date as a string and a count of workdays, with the caller info inherited
 * from ReqInfo.
 */
package com.quanovio.authority.workday.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectEndWorkdayReqBO extends ReqInfo {

    private static final long serialVersionUID = -2895910091894886770L;

    private String startDate;
    private Integer workdays;
}
