/*
 * Answers whether a login name belongs to an existing user, and separately returns that user's
 * full record. Both methods run the same mapper lookup, and the first reduces its result to a
 * yes/no flag.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.LoginNameBO;
import com.quanovio.authority.user.bo.LoginNameRspBO;
import com.quanovio.authority.user.bo.SelectUserByLoginNameRspBO;
import com.quanovio.authority.user.service.SelectUserNameServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectUserNameServer")
public class SelectUserNameServerImpl implements SelectUserNameServer {

    private static final Logger log = LoggerFactory.getLogger(SelectUserNameServerImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Override
    @PostMapping("selectUserNameByLoginName")
    public LoginNameRspBO selectUserNameByLoginName(@RequestBody LoginNameBO loginNameBO) {
        LoginNameRspBO loginNameRspBO = new LoginNameRspBO();
        SelectUserByLoginNameRspBO userInfo = userMapper.selectUserByLoginName(loginNameBO.getLoginName());
        // Only presence matters here: any non-null row, whatever its fields hold, sets the flag to
        // true.
        if(userInfo == null){
            loginNameRspBO.setResult(false);
        }else{
            loginNameRspBO.setResult(true);
        }
        return loginNameRspBO;
    }

    /**
     * Has no request mapping in this class and returns the mapper's result directly, so an unknown
     * login name yields null rather than an empty object.
     */
    @Override
    public SelectUserByLoginNameRspBO selectUserInfoByLoginName(LoginNameBO loginNameBO) {
        return userMapper.selectUserByLoginName(loginNameBO.getLoginName());
    }
}
