/*
 * Updates an application record from the request body, but first refuses the change when a
 * different record already uses the requested application code. The request is copied into an
 * Application entity, the code is looked up through the mapper, and updateByPrimaryKey runs only
 * if that lookup finds no other owner. The lookup and the update share one transaction.
 */
package com.quanovio.authority.busi.impl.application;

import com.quanovio.authority.application.bo.UpdateApplicationByRecReqBO;
import com.quanovio.authority.application.service.UpdateApplicationByRecBusiService;
import com.quanovio.authority.dao.ApplicationMapper;
import com.quanovio.authority.po.Application;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.application.service.UpdateApplicationByRecBusiService")
public class UpdateApplicationByRecBusiServiceImpl implements UpdateApplicationByRecBusiService {

    private static final Logger log = LoggerFactory.getLogger(UpdateApplicationByRecBusiServiceImpl.class);

    @Autowired
    ApplicationMapper applicationMapper;

    @Transactional
    @PostMapping("updateApplicationByRecord")
    public void updateApplicationByRecord(@RequestBody UpdateApplicationByRecReqBO updateApplyByRecReqBO){
        Application application = new Application();
        if(updateApplyByRecReqBO != null){
            BeanUtils.copyProperties(updateApplyByRecReqBO, application);
        }
        // The conflict check goes through selectByAppCode, so it only catches duplicates that
        // query can see.
        Application application1 =applicationMapper.selectByAppCode(updateApplyByRecReqBO.getApplicationCode());
        // A record that keeps its own code passes, because its id equals the request id. For
        // example, if code "A" belongs to id 5, a request for id 5 succeeds and a request for id 7
        // throws the business exception.
        if(application1!=null&&!application1.getApplicationId().equals(updateApplyByRecReqBO.getApplicationId())){
            throw new ZTBusinessException("系统编码不能重复");
        }
        // The entity built from the request is passed whole, so which columns get written is
        // decided by the updateByPrimaryKey statement.
        applicationMapper.updateByPrimaryKey(application);
    }
}
