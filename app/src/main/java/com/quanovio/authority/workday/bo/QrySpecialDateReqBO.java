/*
 * Request for special dates between a start and an end time, both kept as strings, with the caller
 * info inherited from ReqInfo.
 */
package com.quanovio.authority.workday.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class QrySpecialDateReqBO extends ReqInfo {

    private static final long serialVersionUID = 1022993008201722351L;

    private String startTime;
    private String endTime;
}
