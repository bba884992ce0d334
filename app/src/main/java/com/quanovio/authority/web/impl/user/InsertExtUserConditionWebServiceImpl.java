/*
 * Binds an external account to an existing user over an HTTP POST. The handler first looks up
 * whether the external user id and external system type already map to a user, and refuses with a
 * business exception when they do. Otherwise it inserts a binding row built from the request's
 * fields, and both steps run in one transaction.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.InsertExtUserConditionWebReqBO;
import com.quanovio.authority.user.service.InsertExtUserConditionWebService;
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
 * 功能描述：创建绑定关系
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.InsertExtUserConditionWebService")
public class InsertExtUserConditionWebServiceImpl implements InsertExtUserConditionWebService {

    private static final Logger log = LoggerFactory.getLogger(InsertExtUserConditionWebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;


    @Transactional
    @PostMapping("insertExtUserConditionWeb")
    public void insertExtUserConditionWeb(@RequestBody InsertExtUserConditionWebReqBO userConditionWebReqBO) {
        // The lookup is keyed by the external user id together with the external system type, so
        // the refusal depends on both values matching an existing binding.
        Long userIdByExtId = userMapper.getUserIdByExtId(userConditionWebReqBO.getExtUserId(), userConditionWebReqBO.getExtSystemType());
        if (userIdByExtId != null) {
            throw new ZTBusinessException("该三方帐号已被绑定");
        }
        // The map keys are the parameter names the mapper's insert reads; state and defaultStatus
        // are copied from the request as given, and a HashMap keeps a null value as null.
        Map<String,Object> map = new HashMap<>();
        map.put("userId" , userConditionWebReqBO.getUserId());
        map.put("extSystemType", userConditionWebReqBO.getExtSystemType());
        map.put("extUserId", userConditionWebReqBO.getExtUserId());
        map.put("state",userConditionWebReqBO.getState());
        map.put("defaultStatus", userConditionWebReqBO.getDefaultStatus());
        userMapper.insertConditionExtUser(map);
    }


}
