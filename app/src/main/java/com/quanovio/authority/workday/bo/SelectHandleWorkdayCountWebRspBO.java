/*
 * Response holding one workday count as a Long, next to the base response fields from RspBaseBO.
 */
package com.quanovio.authority.workday.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectHandleWorkdayCountWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = -4372538874122064623L;

    private Long workdays;
}
