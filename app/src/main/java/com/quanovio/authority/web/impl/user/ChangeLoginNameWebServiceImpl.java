/*
 * Exposes a POST endpoint that changes a user's login name. It first looks the requested name up
 * through the user mapper and refuses it if any user already holds it. Otherwise it writes the new
 * name with the current time as the update time. Both steps run in one transaction.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.ChangeLoginNameWebReqBO;
import com.quanovio.authority.user.bo.SelectUserByLoginNameRspBO;
import com.quanovio.authority.user.bo.UpdateUserBOReq;
import com.quanovio.authority.user.service.ChangeLoginNameWebService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述：修改用户登录名 入参 userId newLoginName
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.ChangeLoginNameWebService")
public class ChangeLoginNameWebServiceImpl implements ChangeLoginNameWebService {

    private static final Logger log = LoggerFactory.getLogger(ChangeLoginNameWebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Transactional
    @PostMapping("changeLoginName")
    public void changeLoginName(@RequestBody ChangeLoginNameWebReqBO changeLoginNameWebReqBO) {
        // The lookup uses only the new name, so a request to set a user's name to the one it
        // already has also finds a row and is refused.
        SelectUserByLoginNameRspBO userInfo = userMapper.selectUserByLoginName(changeLoginNameWebReqBO.getLoginNameReq());
        if (userInfo != null) {
            // The method declares no throws clause, so this exception is unchecked. It leaves
            // before any write, and Spring's default rule rolls the transaction back.
            throw new ZTBusinessException("该登录名已存在！");
        }

        UpdateUserBOReq updateUserBOReq = new UpdateUserBOReq();
        updateUserBOReq.setUserIdReq(changeLoginNameWebReqBO.getUserIdReq());
        updateUserBOReq.setLoginNameReq(changeLoginNameWebReqBO.getLoginNameReq());
        // Stamps the update time, which the email change does not do.
        updateUserBOReq.setUpdateTime(new Date());
        userMapper.updateUserByUserId(updateUserBOReq);

    }

}
