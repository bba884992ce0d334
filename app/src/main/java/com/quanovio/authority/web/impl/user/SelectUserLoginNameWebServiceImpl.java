/*
 * Answers whether a login name exists. The POST body's login name is copied into a LoginNameBO,
 * and SelectUserNameServer performs the lookup. Only the lookup's result value is carried into a
 * new web response. The code and message fields are fixed, so callers must read the result field,
 * not the code, to learn the outcome.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.user.bo.LoginNameBO;
import com.quanovio.authority.user.bo.LoginNameRspBO;
import com.quanovio.authority.user.bo.SelectUserLoginNameWebReqBO;
import com.quanovio.authority.user.bo.SelectUserLoginNameWebRspBO;
import com.quanovio.authority.user.service.SelectUserLoginNameWebService;
import com.quanovio.authority.user.service.SelectUserNameServer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectUserLoginNameWebService")
public class SelectUserLoginNameWebServiceImpl implements SelectUserLoginNameWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectUserLoginNameWebServiceImpl.class);

    @Autowired
    SelectUserNameServer selectUserNameServer;

    /**
     * 根据用户登录名查询是否存在该用户
     */
    @Override
    @PostMapping(value = "selectUserLoginName")
    public SelectUserLoginNameWebRspBO selectUserLoginName(@RequestBody SelectUserLoginNameWebReqBO selectUserNameWebReqBO) {
        LoginNameBO loginNameBO = new LoginNameBO();
        loginNameBO.setLoginName(selectUserNameWebReqBO.getLoginName());
        // The returned object must be non-null, because getResult is called on it below without a
        // check.
        LoginNameRspBO loginNameRspBO = selectUserNameServer.selectUserNameByLoginName(loginNameBO);

        SelectUserLoginNameWebRspBO selectUserLoginNameWebRspBO = new SelectUserLoginNameWebRspBO();
        // Code "0" and message 成功 are set on every call whatever the lookup found; only the result
        // field depends on the input.
        selectUserLoginNameWebRspBO.setCode("0");
        selectUserLoginNameWebRspBO.setMessage("成功");
        selectUserLoginNameWebRspBO.setResult(loginNameRspBO.getResult());

        return selectUserLoginNameWebRspBO;
    }
}
