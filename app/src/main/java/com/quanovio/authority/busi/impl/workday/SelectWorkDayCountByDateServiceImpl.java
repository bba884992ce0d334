/*
 * Counts the working days between two dates for a tenant. It takes the range's total day count
 * from WorkDayUtils.workdayCount. From that it subtracts the tenant's holidays and the range's
 * weekend days, then adds back the weekend days the tenant has turned into working days.
 */
package com.quanovio.authority.busi.impl.workday;

import com.quanovio.authority.dao.SpecialDateMapper;
import com.quanovio.authority.util.WorkDayUtils;
import com.quanovio.authority.workday.bo.SelectWorkDayCountByDateReqBO;
import com.quanovio.authority.workday.bo.SelectWorkDayCountByDateRspBO;
import com.quanovio.authority.workday.bo.SpecialDateBO;
import com.quanovio.authority.workday.service.SelectWorkDayCountByDateService;
import com.quanovio.plugin.common.util.DateUtils;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Despriction 查询区间内的工作日天数
 */
@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.workday.service.SelectWorkDayCountByDateService")
public class SelectWorkDayCountByDateServiceImpl implements SelectWorkDayCountByDateService {
    private static final Logger log = LoggerFactory.getLogger(SelectWorkDayCountByDateServiceImpl.class);

    @Autowired
    SpecialDateMapper specialDateMapper ;

    @PostMapping(value = "selectCountWorkDay")
    public SelectWorkDayCountByDateRspBO selectCountWorkDay(@RequestBody SelectWorkDayCountByDateReqBO reqBO){
        //查询总计天数
        Date startdate = DateUtils.strToDate(reqBO.getStartTime());
        // The raw strings go to workdayCount, and the parsed dates go to the mapper and
        // getWeekends, so all of them describe the same range.
        Date enddate = DateUtils.strToDate(reqBO.getEndTime());
        // A null result from workdayCount would throw NullPointerException when it is unboxed for
        // the subtraction below.
        Long days = WorkDayUtils.workdayCount(reqBO.getStartTime(),reqBO.getEndTime());
        //查询中间包含的休息日.
        List<SpecialDateBO> specialDateBOS = specialDateMapper.queryHolidays(startdate,enddate,reqBO.getTenantId());
        //查询中间包含的调动的工作日
        List<SpecialDateBO> weekDayCount = specialDateMapper.queryWeekdays(startdate,enddate,reqBO.getTenantId());
        //查询当前区间内的周六和周日的总数
        int weekends = WorkDayUtils.getWeekends(startdate,enddate);

        // For example, a 14-day range with 4 weekend days, 1 holiday and 1 moved working day gives
        // 14 - 1 - 4 + 1 = 10.
        long l = days - specialDateBOS.size() - weekends  +  weekDayCount.size();

        SelectWorkDayCountByDateRspBO rspBO = new SelectWorkDayCountByDateRspBO();
        rspBO.setWorkdays(l);
        return rspBO;

    }
}
