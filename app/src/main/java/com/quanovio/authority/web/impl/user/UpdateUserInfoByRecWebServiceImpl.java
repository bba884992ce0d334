/*
 * Updates a user record from a POST body. The request is mapped with BeanMapper into a UserPO,
 * which UserMapper then updates by primary key. The class-level @Transactional wraps each call, so
 * under Spring's default rules an unchecked exception from the mapper rolls back the transaction
 * and reaches the caller.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.UpdateUserInfoByRecReqBO;
import com.quanovio.authority.user.service.UpdateUserInfoByRecWebService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 更新用户控制层
 */
@Transactional
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.UpdateUserInfoByRecWebService")
public class UpdateUserInfoByRecWebServiceImpl implements UpdateUserInfoByRecWebService {

    private static final Logger log = LoggerFactory.getLogger(UpdateUserInfoByRecWebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    /**
     * 修改用户资料(供rec调用)
     */
    @Override
    @PostMapping(value = "updateUserInfoByRecWeb")
    public void updateUserInfoByRecWeb(@RequestBody UpdateUserInfoByRecReqBO userInfoByRecReqBO) {

        // The UserPO is built only from the request, so the key used by
        // updateByPrimaryKeySelective is whatever the mapping copies out of the request body.
        UserPO userPO = BeanMapper.map(userInfoByRecReqBO, UserPO.class);
        /** 根据主键更新用户信息 */
        userMapper.updateByPrimaryKeySelective(userPO);


    }
}
