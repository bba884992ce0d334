/*
 * Exposes a POST endpoint that rebinds a user's email. It copies the target user id and the new
 * email from the request into an update object and hands that object to the user mapper inside one
 * transaction.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.ChangeEmailWebReqBO;
import com.quanovio.authority.user.bo.UpdateUserBOReq;
import com.quanovio.authority.user.service.ChangeEmailWebService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述：修改用户绑定邮箱 入参 userId newEmail
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.ChangeEmailWebService")
public class ChangeEmailWebServiceImpl implements ChangeEmailWebService {

    private static final Logger log = LoggerFactory.getLogger(ChangeEmailWebServiceImpl.class);


    @Autowired
    private UserMapper userMapper;



    /**
     * Runs in a Spring transaction, so a runtime exception thrown by the mapper rolls the write
     * back. Unlike the login-name change, no lookup is made before writing.
     */
    @Transactional
    @PostMapping("changeEmail")
    public void changeEmail(@RequestBody ChangeEmailWebReqBO changeEmailWebReqBO) {

        // Only the user id and the email are set on the update object, and no update time is
        // stamped here.
        UpdateUserBOReq updateUserBOReq = new UpdateUserBOReq();
        updateUserBOReq.setUserIdReq(changeEmailWebReqBO.getUserIdReq());
        updateUserBOReq.setEmailReq(changeEmailWebReqBO.getEmailReq());
        userMapper.updateUserByUserId(updateUserBOReq);

    }
}
