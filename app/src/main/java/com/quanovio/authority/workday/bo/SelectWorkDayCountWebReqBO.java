/*
 * Serializable request with a start and an end time as strings and no inherited caller info.
 */
package com.quanovio.authority.workday.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectWorkDayCountWebReqBO implements Serializable {

    private static final long serialVersionUID = -2599600084680676622L;

    private String startTime;
    private String endTime;
}
