/*
 * Exposes a POST endpoint that deletes a user by id through the user mapper, inside one
 * transaction.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.service.DeleteExtSysUserWebService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述：根据用户ID删除用户
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.DeleteExtSysUserWebService")
public class DeleteExtSysUserWebServiceImpl implements DeleteExtSysUserWebService {

    private static final Logger log = LoggerFactory.getLogger(DeleteExtSysUserWebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;


    /**
     * The request body is the bare user id rather than a wrapper object, so the client posts a
     * JSON number. An empty or non-numeric body is rejected by Spring's message conversion before
     * the method runs.
     */
    @Transactional
    @PostMapping("deleteUserId")
    public void deleteUserId(@RequestBody Long userId) throws ZTBusinessException {
        // The number of affected rows is not checked, so the call returns normally whether or not
        // the id existed, unless the mapper throws.
        userMapper.deleteUserByUserId(userId);
    }
}
