/*
 * Converts a date range into a count of handling days. It first computes the same figure as the
 * work-day count endpoint: the util's day count, minus the holiday rows and the weekends in the
 * range, plus the rows from selectWeekDayCount. It then subtracts one more, or not, depending on
 * the start date's day-of-week number and on whether selectBySpecialDay finds a special-date row
 * for the start date.
 */
package com.quanovio.authority.web.impl.workday;

import com.quanovio.authority.dao.SpecialDateMapper;
import com.quanovio.authority.util.WorkDayUtils;
import com.quanovio.authority.workday.bo.SelectHandleWorkdayCountWebReqBO;
import com.quanovio.authority.workday.bo.SelectHandleWorkdayCountWebRspBO;
import com.quanovio.authority.workday.bo.SpecialDateBO;
import com.quanovio.authority.workday.service.SelectHandleWorkdayCountWebService;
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
 * 自然日转处理日
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.workday.service.SelectHandleWorkdayCountWebService")
public class SelectHandleWorkdayCountWebServiceImpl implements SelectHandleWorkdayCountWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectHandleWorkdayCountWebServiceImpl.class);



    @Autowired
    private SpecialDateMapper specialDateMapper;

    /**
     * 转换自然日为处理日
     */
    @Override
    @PostMapping(value = "selectHandleDays")
    public SelectHandleWorkdayCountWebRspBO selectHandleDays(@RequestBody SelectHandleWorkdayCountWebReqBO reqBO) {
        Date startdate = DateUtils.strToDate(reqBO.getStartTime());
        Date enddate = DateUtils.strToDate(reqBO.getEndTime());
        Long days= WorkDayUtils.workdayCount(reqBO.getStartTime(),reqBO.getEndTime());
        List<SpecialDateBO> specialDateBOS = specialDateMapper.selectHolidayCount(startdate,enddate);
        List<SpecialDateBO> weekDayCount = specialDateMapper.selectWeekDayCount(startdate,enddate);
        SpecialDateBO specialDate = specialDateMapper.selectBySpecialDay(reqBO.getStartTime());
        // Worked example: a day count of 10, 2 holiday rows, 4 weekends and 1 weekday row give 10
        // - 2 - 4 + 1 = 5.
        Long l=days-specialDateBOS.size()-WorkDayUtils.getWeekends(startdate,enddate)+weekDayCount.size();
        Long day =null;
        int dayofweek = WorkDayUtils.getDayofweek(reqBO.getStartTime());
        // Day-of-week values 2 to 6 subtract one unless the start date has a special-date row; for
        // example, l = 5 with no row gives 4.
        if (dayofweek > 1 && dayofweek < 7) {
            if (specialDate == null) {
                day = l - 1;
            } else {
                day = l;
            }
        } else if (dayofweek == 1||dayofweek==7) {
            if (specialDate != null && specialDate.getDayType().equals(3)) {
                day = l - 1;
            } else {
                day = l;
            }
        }

        SelectHandleWorkdayCountWebRspBO rspBO=new SelectHandleWorkdayCountWebRspBO();
        rspBO.setWorkdays(day);
        return rspBO;
    }

}
