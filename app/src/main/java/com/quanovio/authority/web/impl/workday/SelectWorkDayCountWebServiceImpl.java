/*
 * Counts working days in a date range posted as start and end strings. The strings go to
 * WorkDayUtils for the raw count and are parsed to Date for the weekend count and the two
 * SpecialDateMapper queries. The answer is the raw count minus the holiday rows and weekends, plus
 * the rows from selectWeekDayCount, with no adjustment for the start date.
 */
package com.quanovio.authority.web.impl.workday;

import com.quanovio.authority.dao.SpecialDateMapper;
import com.quanovio.authority.util.WorkDayUtils;
import com.quanovio.authority.workday.bo.SelectWorkDayCountWebReqBO;
import com.quanovio.authority.workday.bo.SelectWorkDayCountWebRspBO;
import com.quanovio.authority.workday.bo.SpecialDateBO;
import com.quanovio.authority.workday.service.SelectWorkDayCountWebService;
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

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.workday.service.SelectWorkDayCountWebService")
public class SelectWorkDayCountWebServiceImpl implements SelectWorkDayCountWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectWorkDayCountWebServiceImpl.class);


    @Autowired
    private SpecialDateMapper specialDateMapper;

    /**
     * 查询时间段工作日天数查询
     */
    @Override
    @PostMapping(value = "selectWorkDayCount")
    public SelectWorkDayCountWebRspBO selectWorkDayCount(@RequestBody SelectWorkDayCountWebReqBO reqBO) {
        // Both ends are parsed once here and reused by both mapper queries and getWeekends, so all
        // three see the same range.
        Date startdate = DateUtils.strToDate(reqBO.getStartTime());
        Date enddate = DateUtils.strToDate(reqBO.getEndTime());
        Long days= WorkDayUtils.workdayCount(reqBO.getStartTime(),reqBO.getEndTime());
        List<SpecialDateBO> specialDateBOS = specialDateMapper.selectHolidayCount(startdate,enddate);
        List<SpecialDateBO> weekDayCount = specialDateMapper.selectWeekDayCount(startdate,enddate);
        // Only the sizes of the two lists are used, so each returned row counts as one day; for
        // example, 7 days, 1 holiday row, 2 weekends and 0 weekday rows give 4.
        Long l=days-specialDateBOS.size()-WorkDayUtils.getWeekends(startdate,enddate)+weekDayCount.size();

        SelectWorkDayCountWebRspBO rspBO=new SelectWorkDayCountWebRspBO();
        rspBO.setWorkdays(l);
        return rspBO;
    }
}
