/*
 * Declares one calculation, selectCountWorkDay, that maps a SelectWorkDayCountByDateReqBO to a
 * SelectWorkDayCountByDateRspBO and declares no thrown exception.
 */
package com.quanovio.authority.workday.service;

import com.quanovio.authority.workday.bo.SelectWorkDayCountByDateReqBO;
import com.quanovio.authority.workday.bo.SelectWorkDayCountByDateRspBO;

/**
 * 计算指定范围数量工作日
 */
public interface SelectWorkDayCountByDateService {

    SelectWorkDayCountByDateRspBO selectCountWorkDay(SelectWorkDayCountByDateReqBO selectWorkDayCountByDateReqBO);
}
