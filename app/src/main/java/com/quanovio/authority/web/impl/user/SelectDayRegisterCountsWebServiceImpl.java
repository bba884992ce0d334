/*
 * Counts users registered within a date range, filtered by the same three lists that the all-time
 * count uses, and returns the number in a response. The mapper performs the count. This endpoint
 * only forwards the five request values and wraps the result.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.SelectDayRegisterCountsReqBO;
import com.quanovio.authority.user.bo.SelectDayRegisterCountsRspBO;
import com.quanovio.authority.user.service.SelectDayRegisterCountsWebService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 按天查询注册个人数量
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectDayRegisterCountsWebService")
public class SelectDayRegisterCountsWebServiceImpl implements SelectDayRegisterCountsWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectDayRegisterCountsWebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Override
    @PostMapping("selectDayRegisterCounts")
    public SelectDayRegisterCountsRspBO selectDayRegisterCounts(@RequestBody SelectDayRegisterCountsReqBO reqBO) {
        // Start date, end date and then the three lists are passed positionally, so this order
        // must match the mapper method's parameter order.
        Long counts = userMapper.selectDayRegisterCounts(reqBO.getStartDate(), reqBO.getEndDate(), reqBO.getTypeLists(), reqBO.getRegisterTypes(), reqBO.getNorUserIds());
        SelectDayRegisterCountsRspBO rspBO = new SelectDayRegisterCountsRspBO();
        // A null count from the mapper is passed through unchanged.
        rspBO.setCounts(counts);
        return rspBO;
    }
}
