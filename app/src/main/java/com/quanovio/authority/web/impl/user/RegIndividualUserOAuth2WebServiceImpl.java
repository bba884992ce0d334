/*
 * Registers a personal user for someone who signed in through a third-party login, then binds that
 * third-party account to the new user. The handler refuses if the OAuth2 id under the registration
 * way is already bound, inserts the user with defaults for missing fields, inserts the binding,
 * and returns the user id. Both inserts share one transaction, so an unchecked exception from the
 * binding insert also rolls back the user row.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.RegIndividualUserWebReqBO;
import com.quanovio.authority.user.bo.RegIndividualUserWebRspBO;
import com.quanovio.authority.user.service.RegIndividualUserOAuth2WebService;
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
 * 功能描述：通过三方登录成功的用户注册个人用户
 * 入参：RegIndividualUserWebReqBO
 * 出参：RegIndividualUserWebRspBO
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.RegIndividualUserOAuth2WebService")
public class RegIndividualUserOAuth2WebServiceImpl implements RegIndividualUserOAuth2WebService {

    private static final Logger log = LoggerFactory.getLogger(RegIndividualUserOAuth2WebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Transactional
    @PostMapping("registerIndividualUser")
    public RegIndividualUserWebRspBO registerIndividualUser(@RequestBody RegIndividualUserWebReqBO reqBO) {

        // The registration way plays the part of the external system type, the same pairing the
        // binding insert below stores.
        Long userIdByExtId = userMapper.getUserIdByExtId(reqBO.getOauth2Id(), reqBO.getRegisterWay());
        if (userIdByExtId != null){
            throw new ZTBusinessException("该三方账号已被绑定");
        }

        //插入用户信息
        UserPO addUserPO = new UserPO();
        addUserPO.setUserId(reqBO.getUserId());
        addUserPO.setName(reqBO.getName());
        addUserPO.setEmail(reqBO.getEmail());
        addUserPO.setCellPhone(reqBO.getCellPhone());
        // Every user created here starts with status 0, whatever the request holds.
        addUserPO.setStatus(0);
        addUserPO.setLoginName(reqBO.getLoginName());
        // A null register type falls back to "register:personal" and a null source to 2; any value
        // that is supplied, even an empty string, is kept as it is.
        addUserPO.setRegisterType(reqBO.getRegisterType() == null ? "register:personal" : reqBO.getRegisterType());
        if (reqBO.getSource() != null) {
            addUserPO.setSource(reqBO.getSource());
        } else {
            addUserPO.setSource(2);
        }

        // The request's password is stored as the initial password without any change by this
        // method.
        addUserPO.setInitialPassword(reqBO.getPassword());
        addUserPO.setDetailSource(reqBO.getDetialSource());
        userMapper.insertUser(addUserPO);

        //插入三方关联信息
        Map<String,Object> map = new HashMap<>();
        // The user id is read back from addUserPO rather than from the request, so whatever the PO
        // holds after insertUser is what the binding and the response carry.
        map.put("userId" , addUserPO.getUserId());
        map.put("extSystemType", reqBO.getRegisterWay());
        map.put("extUserId", reqBO.getOauth2Id());
        // Bindings made at registration always get state 1 and defaultStatus 1, unlike the bind
        // endpoint that copies them from its request.
        map.put("state",1);
        map.put("defaultStatus", 1);
        userMapper.insertConditionExtUser(map);

        RegIndividualUserWebRspBO rspBO = new RegIndividualUserWebRspBO();
        rspBO.setUserId(addUserPO.getUserId());
        return rspBO;
    }
}
