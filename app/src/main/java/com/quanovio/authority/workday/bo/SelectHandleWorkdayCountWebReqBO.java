/*
 * Plain serializable request with a start and an end time as strings; unlike the ReqInfo requests
 * it has no inherited fields.
 */
package com.quanovio.authority.workday.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectHandleWorkdayCountWebReqBO implements Serializable {

    private static final long serialVersionUID = 4455237814987193626L;

    private String startTime;
    private String endTime;
}
