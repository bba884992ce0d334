/*
 * Passes an external-user update straight to UserMapper.updateExtUser, forwarding fabuId and the
 * request object unchanged with no validation or mapping.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.UpdateExtSysUserWebReqBO;
import com.quanovio.authority.user.service.UpdateExtUserWebService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 更新用户控制层
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.UpdateExtUserWebService")
public class UpdateExtUserWebServiceImpl implements UpdateExtUserWebService {

    private static final Logger log = LoggerFactory.getLogger(UpdateExtUserWebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Override
    public void updateExtUser(Long fabuId, UpdateExtSysUserWebReqBO request) {
        userMapper.updateExtUser(fabuId, request);
    }
}
