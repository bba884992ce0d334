/*
 * Exposes a body-less POST endpoint that turns the rows returned by the mapper's selectByValid
 * query into ApplicationBO objects and returns them wrapped in a SelectByValidRspBO. Each row's
 * properties are copied into a fresh business object, and the resulting list keeps the mapper's
 * row order.
 */
package com.quanovio.authority.busi.impl.application;

import com.quanovio.authority.application.bo.ApplicationBO;
import com.quanovio.authority.application.bo.SelectByValidRspBO;
import com.quanovio.authority.application.service.SelectByValidBusiService;
import com.quanovio.authority.dao.ApplicationMapper;
import com.quanovio.authority.po.Application;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.application.service.SelectByValidBusiService")
public class SelectByValidBusiServiceImpl implements SelectByValidBusiService {

    private static final Logger log = LoggerFactory.getLogger(SelectByValidBusiServiceImpl.class);

    @Autowired
    ApplicationMapper applicationMapper;

    @PostMapping("selectByValid")
    public SelectByValidRspBO selectByValid(){
        List<Application> applicationPOS = applicationMapper.selectByValid();
        // Rows are collected in the order the query returned them, and that order is what the
        // caller receives.
        List<ApplicationBO> applicationBOS = new LinkedList<>();
        for(Application po : applicationPOS){
            ApplicationBO apply = new ApplicationBO();
            // A null row still produces an empty ApplicationBO, so the output list always has the
            // same length as the mapper's list.
            if(po != null){
                // Spring's BeanUtils copies only properties whose names and types match on both
                // classes; any other field of the BO stays at its default value.
                BeanUtils.copyProperties(po, apply);
            }
            applicationBOS.add(apply);
        }
        SelectByValidRspBO selectByValidRspBO = new SelectByValidRspBO();
        selectByValidRspBO.setApplicationBOS(applicationBOS);
        return selectByValidRspBO;
    }
}
