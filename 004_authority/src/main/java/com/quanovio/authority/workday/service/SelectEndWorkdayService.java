/*
 * Declares one lookup that maps a SelectEndWorkdayReqBO to a SelectEndWorkdayRspBO and declares no
 * thrown exception.
 */
package com.quanovio.authority.workday.service;

import com.quanovio.authority.workday.bo.SelectEndWorkdayReqBO;
import com.quanovio.authority.workday.bo.SelectEndWorkdayRspBO;

/**
 * 查询截止工作日
 */
public interface SelectEndWorkdayService {

    SelectEndWorkdayRspBO selectEndWorkday(SelectEndWorkdayReqBO selectEndWorkdayReqBO);
}
