/*
 * Returns one special-date record by its id through an HTTP POST. The handler reads the row
 * through the mapper's selectById. It then converts it into the response type with BeanMapper.map
 * and returns that. There is no transaction and no write.
 */
package com.quanovio.authority.busi.impl.workday;

import com.quanovio.authority.dao.SpecialDateMapper;
import com.quanovio.authority.workday.bo.SelectSpecialDayByIdReqBO;
import com.quanovio.authority.workday.bo.SelectSpecialDayByIdRspBO;
import com.quanovio.authority.workday.bo.SpecialDateBO;
import com.quanovio.authority.workday.service.SelectSpecialDayByIdService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Despriction 按ID查询节假日
 */
@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.workday.service.SelectSpecialDayByIdService")
public class SelectSpecialDayByIdServiceImpl implements SelectSpecialDayByIdService {
    private static final Logger log = LoggerFactory.getLogger(SelectSpecialDayByIdServiceImpl.class);

    @Autowired
    SpecialDateMapper specialDateMapper ;


    @PostMapping(value = "selectSpecialDayById")
    public SelectSpecialDayByIdRspBO selectSpecialDayById(@RequestBody SelectSpecialDayByIdReqBO reqBO){
        // The lookup key is the request's dayId.
        SpecialDateBO specialDateBO = specialDateMapper.selectById(reqBO.getDayId());
        // Despite its name, the variable map holds the response object.
        SelectSpecialDayByIdRspBO map = BeanMapper.map(specialDateBO,SelectSpecialDayByIdRspBO.class);
        return map;
    }
}
