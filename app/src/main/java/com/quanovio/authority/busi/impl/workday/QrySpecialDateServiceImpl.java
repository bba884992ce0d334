/*
 * Lists a tenant's special dates inside a requested time window. The handler copies the start
 * time, end time and tenant id into a parameter map and runs the mapper's selectByDayType query
 * with it. It then wraps the resulting list in a response object. It only reads, so it has no
 * transaction annotation.
 */
package com.quanovio.authority.busi.impl.workday;

import com.quanovio.authority.dao.SpecialDateMapper;
import com.quanovio.authority.workday.bo.QrySpecialDateReqBO;
import com.quanovio.authority.workday.bo.QrySpecialDateRspBO;
import com.quanovio.authority.workday.bo.SpecialDateBO;
import com.quanovio.authority.workday.service.QrySpecialDateService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Despriction 查询当前区间内的特殊日期
 */
@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.workday.service.QrySpecialDateService")
public class QrySpecialDateServiceImpl implements QrySpecialDateService {
    private static final Logger log = LoggerFactory.getLogger(QrySpecialDateServiceImpl.class);

    @Autowired
    private SpecialDateMapper specialDateMapper ;

    @PostMapping(value = "qrySpecialDate")
    public QrySpecialDateRspBO qrySpecialDate(@RequestBody QrySpecialDateReqBO reqBO){
        // The keys are the parameter names the query receives, so renaming one here means changing
        // the query to match.
        Map<String,Object> map = new HashMap<>() ;
        map.put("startTime",reqBO.getStartTime());
        map.put("endTime",reqBO.getEndTime());
        map.put("tenantId",reqBO.getTenantId());


        // The handler sets the list on the response exactly as the mapper returns it, with no
        // filtering, sorting or null check here.
        List<SpecialDateBO> specialDateBOS =  specialDateMapper.selectByDayType(map);
        QrySpecialDateRspBO rspBO = new QrySpecialDateRspBO();
        rspBO.setSpecialDateBOList(specialDateBOS);
        return rspBO;
    }
}
