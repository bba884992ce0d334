/*
 * Deletes a special-date record through an HTTP POST, inside a Spring transaction. The whole
 * request object goes straight to the mapper's deleteByDayId. The handler checks nothing
 * beforehand and returns nothing.
 */
package com.quanovio.authority.busi.impl.workday;

import com.quanovio.authority.dao.SpecialDateMapper;
import com.quanovio.authority.workday.bo.DeleteSpecialDateByIdReqBO;
import com.quanovio.authority.workday.service.DeleteSpecialDateByIdService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Despriction 删除当前节假日
 */
@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.workday.service.DeleteSpecialDateByIdService")
public class DeleteSpecialDateByIdServiceImpl implements DeleteSpecialDateByIdService {
    private static final Logger log = LoggerFactory.getLogger(DeleteSpecialDateByIdServiceImpl.class);

    @Autowired
    SpecialDateMapper specialDateMapper ;

    @Transactional
    @PostMapping(value = "deleteSpecialDateById")
    public void deleteSpecialDateById(@RequestBody DeleteSpecialDateByIdReqBO reqBO){

            // The request object itself is the mapper parameter, so whatever fields the delete
            // statement reads must stay on DeleteSpecialDateByIdReqBO under the same names.
            specialDateMapper.deleteByDayId(reqBO);
    }
}
