/*
 * Lists the applications returned by the mapper for the tenant id carried in the request, mapped
 * to ApplicationBO. The query is keyed by tenant id only, even though the endpoint and method
 * names speak of a user. An empty or null result leaves the list unset, so the response then
 * carries null rather than an empty list.
 */
package com.quanovio.authority.busi.impl.application;

import com.quanovio.authority.application.bo.ApplicationBO;
import com.quanovio.authority.application.bo.SelectApplicationByUserReqBO;
import com.quanovio.authority.application.bo.SelectApplicationByUserRspBO;
import com.quanovio.authority.application.service.SelectApplicationByUserBusiService;
import com.quanovio.authority.dao.ApplicationMapper;
import com.quanovio.authority.po.Application;
import com.quanovio.plugin.common.util.ListUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "AUTH_GROUP/1.0.0/com.quanovio.authority.application.service.SelectApplicationByUserBusiService")
public class SelectApplicationByUserBusiServiceImpl implements SelectApplicationByUserBusiService {

    private static final Logger log = LoggerFactory.getLogger(SelectApplicationByUserBusiServiceImpl.class);

    @Autowired
    ApplicationMapper applicationMapper;

    @PostMapping("selectApplicationByUser")
    public SelectApplicationByUserRspBO selectApplicationByUser(@RequestBody SelectApplicationByUserReqBO applicationByUserReqBO) {

        // The request's tenant id is the only filter passed to the query; no user id is read from
        // the request.
        List<Application> applications = applicationMapper.selectApplicationByUser(applicationByUserReqBO.getTenantId());
        // The list stays null unless at least one application is returned, so callers must treat
        // null as "none".
        List<ApplicationBO> applicationBOS = null;
        if(applications!=null && applications.size()>0){
            // Each entity is copied into an ApplicationBO with matching property names, and the
            // mapper's ordering is kept.
            applicationBOS = ListUtils.copyListProperties(applications,ApplicationBO.class);
        }

        // The response object is always created, even when its list is null.
        SelectApplicationByUserRspBO applicationByUserRspBO = new SelectApplicationByUserRspBO();
        applicationByUserRspBO.setApplicationBOS(applicationBOS);
        return applicationByUserRspBO;
    }
}
