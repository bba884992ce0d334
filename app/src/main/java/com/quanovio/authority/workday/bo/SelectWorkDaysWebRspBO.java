/*
 * Response listing workdays as strings rather than as Date values, beside the base response
 * fields.
 */
package com.quanovio.authority.workday.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectWorkDaysWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = 1714311245703410887L;

    private List<String> workdays;
}
