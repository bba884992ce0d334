/*
 * Response carrying a single workday count as a Long together with the base fields of RspBaseBO.
 */
package com.quanovio.authority.workday.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectWorkDayCountWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = 3263274237701886924L;

    private Long workdays;
}
