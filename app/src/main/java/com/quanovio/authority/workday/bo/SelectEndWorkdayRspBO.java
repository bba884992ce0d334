/*
 * Response holding a single end date as a java.util.Date, beside the base response fields
 * inherited from RspBaseBO.
 */
package com.quanovio.authority.workday.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectEndWorkdayRspBO extends RspBaseBO {

    private static final long serialVersionUID = -4399551051505821006L;

    private Date endDate;
}
