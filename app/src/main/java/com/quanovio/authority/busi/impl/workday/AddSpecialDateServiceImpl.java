/*
 * Records a special date for a tenant through an HTTP POST and refuses a duplicate. The handler
 * builds a lookup map from the request's day, tenant and type. It asks the mapper for an existing
 * row with that key. It inserts the request object only when nothing comes back, and otherwise
 * raises a business exception, all inside one Spring transaction.
 */
package com.quanovio.authority.busi.impl.workday;

import com.quanovio.authority.dao.SpecialDateMapper;
import com.quanovio.authority.workday.bo.SpecialDateBO;
import com.quanovio.authority.workday.bo.SpecialDateReqBO;
import com.quanovio.authority.workday.service.AddSpecialDateService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Despriction 添加节假日
 */
@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.workday.service.AddSpecialDateService")
public class AddSpecialDateServiceImpl implements AddSpecialDateService {
    private static final Logger log = LoggerFactory.getLogger(AddSpecialDateServiceImpl.class);

    @Autowired
    SpecialDateMapper specialDateMapper ;

    @Transactional
    @PostMapping(value = "addSpecialDate")
    public void addSpecialDate(@RequestBody SpecialDateReqBO reqBO){

        // The keys are the parameter names the selectByParame query receives, so they must stay in
        // step with that query.
        Map<String,Object> map = new HashMap<>() ;
        map.put("specialDay",reqBO.getSpecialDay());
        map.put("tenantId",reqBO.getReqTenantId());
        map.put("type",reqBO.getType());

        SpecialDateBO specialDate = specialDateMapper.selectByParame(map);
        if (specialDate == null){
            // The creator id is filled from the caller's user id before the insert, so the stored
            // row records who created it.
            reqBO.setCreatUserId(reqBO.getUserId());
            specialDateMapper.insert(reqBO);
        }else {
            // A match on day, tenant and type counts as already recorded, and in that case nothing
            // is inserted.
            throw new ZTBusinessException("该日期已被记录");
        }
    }
}
