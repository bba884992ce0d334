/*
 * Returns every application row as ApplicationBO objects wrapped in a page response. The mapper's
 * full list is converted in one bulk copy only when it has at least one element. Only the rows of
 * the page object are set here.
 */
package com.quanovio.authority.busi.impl.application;

import com.quanovio.authority.application.bo.ApplicationBO;
import com.quanovio.authority.application.service.SelectAllApplicationsBusiService;
import com.quanovio.authority.dao.ApplicationMapper;
import com.quanovio.authority.po.Application;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.common.util.ListUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(path = "AUTH_GROUP/1.0.0/com.quanovio.authority.application.service.SelectAllApplicationsBusiService")
public class SelectAllApplicationsBusiServiceImpl implements SelectAllApplicationsBusiService {

    private static final Logger log = LoggerFactory.getLogger(SelectAllApplicationsBusiServiceImpl.class);

    @Autowired
    ApplicationMapper applicationMapper;

    @PostMapping("selectAllApplys")
    public RspPage<ApplicationBO> selectAllApplys() {

        List<Application> applicationPOS = applicationMapper.selectAllApplication();
        // The rows stay null, not an empty list, when the mapper returns null or no applications.
        List<ApplicationBO> applicationBOS = null;
        if(applicationPOS!=null&&applicationPOS.size()>0){
            // Converts each persistence row into an ApplicationBO by copying matching properties,
            // keeping the list order.
            applicationBOS = ListUtils.copyListProperties(applicationPOS, ApplicationBO.class);
        }

        // No total or paging values are set, so the page carries only its rows.
        RspPage<ApplicationBO> rspPage = new RspPage<>();
        rspPage.setRows(applicationBOS);
        return rspPage;
    }
}
