/*
 * Response holding one workday count as a Long, beside the base fields inherited from RspBaseBO.
 */
package com.quanovio.authority.workday.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectWorkDayCountByDateRspBO extends RspBaseBO {

    private static final long serialVersionUID = -2630721372781910840L;

    private Long workdays;
}
