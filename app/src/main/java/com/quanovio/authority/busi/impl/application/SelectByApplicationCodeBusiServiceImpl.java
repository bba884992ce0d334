/*
 * Looks up one application by its application code and returns it as an ApplicationBO inside a
 * response wrapper. The code goes straight to the mapper's by-code query. A miss leaves the BO
 * null, unlike the by-id lookup, which substitutes an empty BO. The wrapper itself is always
 * returned.
 */
package com.quanovio.authority.busi.impl.application;

import com.quanovio.authority.application.bo.ApplicationBO;
import com.quanovio.authority.application.bo.SelectByApplicationCodeReqBO;
import com.quanovio.authority.application.bo.SelectByApplicationCodeRspBO;
import com.quanovio.authority.application.service.SelectByApplicationCodeBusiService;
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
@RequestMapping(path = "AUTH_GROUP/1.0.0/com.quanovio.authority.application.service.SelectByApplicationCodeBusiService")
public class SelectByApplicationCodeBusiServiceImpl implements SelectByApplicationCodeBusiService {

    private static final Logger log = LoggerFactory.getLogger(SelectByApplicationCodeBusiServiceImpl.class);

    @Autowired
    private ApplicationMapper applicationMapper;

    @PostMapping("selectByApplicationCode")
    public SelectByApplicationCodeRspBO selectByApplicationCode(@RequestBody SelectByApplicationCodeReqBO selectByApplicationCodeReqBO) {

        // The request body must be present; its code is passed unchanged to the lookup, with no
        // blank check beforehand.
        Application application = applicationMapper.selectByAppCode(selectByApplicationCodeReqBO.getApplicationCode());
        // Null signals "no application with this code"; callers need to null-check the BO, not the
        // wrapper.
        ApplicationBO applicationBO = null;

        if(application!=null){
            // Copies the entity's properties into a new ApplicationBO only when a row was found.
            applicationBO = BeanMapper.map(application,ApplicationBO.class);
        }

        // The wrapper is built on every path, so the outcome is read from the BO it holds.
        SelectByApplicationCodeRspBO selectByApplicationCodeRspBO = new SelectByApplicationCodeRspBO();
        selectByApplicationCodeRspBO.setApplicationBO(applicationBO);
        return selectByApplicationCodeRspBO;
    }
}
