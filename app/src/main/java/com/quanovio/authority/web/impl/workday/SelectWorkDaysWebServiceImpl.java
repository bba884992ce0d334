/*
 * Lists the working dates in a range as sorted strings. All dates between start and end form the
 * base set. Dates from selectDateList with type 1, and the weekend dates, are removed; dates from
 * selectDateList with type 3 are then added back. Because HashSets are used, each date appears at
 * most once however many sources list it.
 */
package com.quanovio.authority.web.impl.workday;

import com.quanovio.authority.dao.SpecialDateMapper;
import com.quanovio.authority.util.WorkDayUtils;
import com.quanovio.authority.workday.bo.SelectWorkDayCountWebReqBO;
import com.quanovio.authority.workday.bo.SelectWorkDaysWebRspBO;
import com.quanovio.authority.workday.service.SelectWorkDaysWebService;
import com.quanovio.plugin.common.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.workday.service.SelectWorkDaysWebService")
public class SelectWorkDaysWebServiceImpl implements SelectWorkDaysWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectWorkDaysWebServiceImpl.class);

    @Autowired
    private SpecialDateMapper specialDateMapper;

    /**
     * 查询时间段任意日期有无及有哪些二次处理日
     */
    @Override
    @PostMapping(value = "selectWorkDays")
    public SelectWorkDaysWebRspBO selectWorkDays(@RequestBody SelectWorkDayCountWebReqBO reqBO) {
        Date startdate = DateUtils.strToDate(reqBO.getStartTime());
        Date enddate = DateUtils.strToDate(reqBO.getEndTime());
        List<String> betweenDate = WorkDayUtils.getBetweenDate(reqBO.getStartTime(), reqBO.getEndTime());
        List<String> holiday = specialDateMapper.selectDateList(startdate,enddate,1);

        List<String> weekendsDate = WorkDayUtils.getBetweenWeekendsDate(reqBO.getStartTime(), reqBO.getEndTime());
        List<String> workday = specialDateMapper.selectDateList(startdate,enddate,3);

        // Removals run before the addition, so a date found both in the type-3 list and in the
        // weekend or type-1 list ends up included. For example, base {A,B,C} with type 1 {C},
        // weekends {B} and type 3 {B} gives {A,B}.
        Set betweenDates = new HashSet(betweenDate);
        Set holidays = new HashSet(holiday);
        betweenDates.removeAll(holidays);

        Set weekendsDates = new HashSet(weekendsDate);
        betweenDates.removeAll(weekendsDates);

        Set workdays = new HashSet(workday);
        // Type-3 dates are added without checking that they lie in the base set; they are bounded
        // only by the start and end passed to the mapper.
        betweenDates.addAll(workdays);
        List<String> list = new ArrayList(betweenDates);
        // Sorting is by string order, which matches date order only when all date strings share
        // one fixed-width format.
        Collections.sort(list);
        SelectWorkDaysWebRspBO rspBO=new SelectWorkDaysWebRspBO();
        rspBO.setWorkdays(list);
        return rspBO;
    }
}
