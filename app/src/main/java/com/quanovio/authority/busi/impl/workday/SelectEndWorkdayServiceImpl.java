/*
 * Finds the date that lies a given number of working days after a start date for a tenant. It
 * first places a candidate end date from the start date and the requested count. It then
 * repeatedly counts the non-working days inside the window just covered, which are holidays plus
 * weekend days minus moved working days. It pushes the end date out by that many days and repeats
 * until a window adds nothing.
 */
package com.quanovio.authority.busi.impl.workday;

import com.quanovio.authority.dao.SpecialDateMapper;
import com.quanovio.authority.util.WorkDayUtils;
import com.quanovio.authority.workday.bo.SelectEndWorkdayReqBO;
import com.quanovio.authority.workday.bo.SelectEndWorkdayRspBO;
import com.quanovio.authority.workday.bo.SpecialDateBO;
import com.quanovio.authority.workday.service.SelectEndWorkdayService;
import com.quanovio.plugin.common.util.DateUtils;

import java.util.Calendar;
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
 * @Despriction 查询工作日的结束时间
 */
@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.workday.service.SelectEndWorkdayService")
public class SelectEndWorkdayServiceImpl implements SelectEndWorkdayService {
    private static final Logger log = LoggerFactory.getLogger(SelectEndWorkdayServiceImpl.class);

    @Autowired
    SpecialDateMapper specialDateMapper ;


    @PostMapping(value = "selectEndWorkday")
    public SelectEndWorkdayRspBO selectEndWorkday(@RequestBody SelectEndWorkdayReqBO reqBO){
        //设置时间跨度
        int days = reqBO.getWorkdays();
        Date time = DateUtils.strToDate(reqBO.getStartDate());
        Date endDate = DateUtils.getDate(time,days);
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(time);
        // The first window begins the day after the start date, so the start day itself is never
        // counted.
        calendar.add(Calendar.DATE,1);

        // The loop ends once a window's net count is zero or less. For example, if getWeekends
        // counts Saturdays and Sundays and the tenant has no special dates, a Friday start with 3
        // workdays first lands on Monday. The Saturday–Monday window then adds 2, which moves the
        // end to Wednesday, and Tuesday–Wednesday adds 0, so the loop stops.
        while (days > 0){
            //查询中间包含的休息日
            List<SpecialDateBO> holidayBOS = specialDateMapper.queryHolidays(calendar.getTime(),endDate,reqBO.getTenantId());
            //查询中间包含的调动的工作日
            List<SpecialDateBO> weekdayBOS = specialDateMapper.queryWeekdays(calendar.getTime(),endDate,reqBO.getTenantId());
            // Holidays and weekend days push the end date out, and weekend days turned into
            // working days pull it back.
            int size = holidayBOS.size() + WorkDayUtils.getWeekends(calendar.getTime(),endDate) - weekdayBOS.size();
            days = size;
            // The next window starts the day after the old end date, so no day is counted twice.
            calendar.setTime(endDate);
            endDate = DateUtils.getDate(calendar.getTime(),size);
            calendar.add(Calendar.DATE,1);
        }

        SelectEndWorkdayRspBO rspBO = new SelectEndWorkdayRspBO();
        rspBO.setEndDate(endDate);
        return rspBO;
    }
}
