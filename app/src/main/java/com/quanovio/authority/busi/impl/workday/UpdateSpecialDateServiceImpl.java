/*
 * Updates a special-date record through an HTTP POST, inside a Spring transaction. The handler
 * stamps the caller's user id as the updater and passes the whole request object to the mapper's
 * update. Unlike adding, it does no duplicate check on day, tenant and type, and it returns
 * nothing.
 */
package com.quanovio.authority.busi.impl.workday;

import com.quanovio.authority.dao.SpecialDateMapper;
import com.quanovio.authority.workday.bo.SpecialDateReqBO;
import com.quanovio.authority.workday.service.UpdateSpecialDateService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Despriction 修改节假日
 */
@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.workday.service.UpdateSpecialDateService")
public class UpdateSpecialDateServiceImpl implements UpdateSpecialDateService {
    private static final Logger log = LoggerFactory.getLogger(UpdateSpecialDateServiceImpl.class);

    @Autowired
    SpecialDateMapper specialDateMapper ;

    @Transactional
    @PostMapping(value = "updateSpecialDate")
    public void updateSpecialDate(@RequestBody SpecialDateReqBO specialDateBO){
            // This is set before the update, so the stored row records who changed it.
            specialDateBO.setUpdateUserId(specialDateBO.getUserId());
            specialDateMapper.update(specialDateBO);
    }
}
