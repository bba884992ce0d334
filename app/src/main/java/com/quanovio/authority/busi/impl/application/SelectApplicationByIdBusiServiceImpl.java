/*
 * Loads a single application by primary key and wraps it in a response object. When no row
 * matches, the response holds an empty ApplicationBO rather than null, unlike the lookup by code.
 * Callers can therefore always read the BO, but they must check its fields to tell "not found"
 * apart from a real record.
 */
package com.quanovio.authority.busi.impl.application;

import com.quanovio.authority.application.bo.ApplicationBO;
import com.quanovio.authority.application.bo.SelectApplicationByIdReqBO;
import com.quanovio.authority.application.bo.SelectApplicationByIdRspBO;
import com.quanovio.authority.application.service.SelectApplicationByIdBusiService;
import com.quanovio.authority.dao.ApplicationMapper;
import com.quanovio.authority.po.Application;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "AUTH_GROUP/1.0.0/com.quanovio.authority.application.service.SelectApplicationByIdBusiService")
public class SelectApplicationByIdBusiServiceImpl implements SelectApplicationByIdBusiService {

    private static final Logger log = LoggerFactory.getLogger(SelectApplicationByIdBusiServiceImpl.class);

    @Autowired
    private ApplicationMapper applicationMapper;


    @PostMapping("selectApplicationById")
    public SelectApplicationByIdRspBO selectApplicationById(@RequestBody SelectApplicationByIdReqBO applicationByIdReqBO) {


        // The request body must be present; its application id goes straight to the primary-key
        // lookup.
        Application application = applicationMapper.selectByPrimaryKey(applicationByIdReqBO.getApplicationId());
        // Defaulting to a new empty ApplicationBO means a missing id yields an object with unset
        // fields instead of null.
        ApplicationBO map = new ApplicationBO();
        if(application!=null){
            // When the row exists, the empty default is replaced by a property-mapped copy of the
            // entity.
            map = BeanMapper.map(application, ApplicationBO.class);
        }

        // The response wrapper is always created, so the caller never receives a null response.
        SelectApplicationByIdRspBO applicationByIdRspBO =new SelectApplicationByIdRspBO();
        applicationByIdRspBO.setApplicationBO(map);
        return applicationByIdRspBO;
    }
}
