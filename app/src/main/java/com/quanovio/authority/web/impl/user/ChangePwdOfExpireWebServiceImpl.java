/*
 * Exposes a POST endpoint that re-enables a user who was disabled because the password expired,
 * once a new password is set. The web request is copied property by property into a service
 * request. The password-expiry service does the work, and its reply is copied back into the web
 * response.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.ChangePwdIsOrNotReqBO;
import com.quanovio.authority.user.bo.ChangePwdIsOrNotRspBO;
import com.quanovio.authority.user.bo.ChangePwdIsOrNotWebReqBO;
import com.quanovio.authority.user.bo.ChangePwdIsOrNotWebRspBO;
import com.quanovio.authority.user.service.ChangePwdOfExpireService;
import com.quanovio.authority.user.service.ChangePwdOfExpireWebService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述：修改密码导致的禁用，如何修改密码成功后，启用此用户
 * 入参 userId + password
 * 出参:启用成功还是失败
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.ChangePwdOfExpireWebService")
public class ChangePwdOfExpireWebServiceImpl implements ChangePwdOfExpireWebService {

    private static final Logger log = LoggerFactory.getLogger(ChangePwdOfExpireWebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    /**
     * Read from the effective.timeout property, with 90 used when the property is absent.
     */
    @Value("${effective.timeout:90}")
    private int effectiveTime;

    @Autowired
    private ChangePwdOfExpireService changePwdOfExpireService;


    @Transactional
    @PostMapping("changePwd")
    public ChangePwdIsOrNotWebRspBO changePwd(@RequestBody ChangePwdIsOrNotWebReqBO webReqBO) {
        ChangePwdIsOrNotWebRspBO webRspBO = new ChangePwdIsOrNotWebRspBO();
        ChangePwdIsOrNotReqBO reqBO = new ChangePwdIsOrNotReqBO();
        // BeanUtils.copyProperties copies only properties whose names and types match on both
        // classes. A field named differently on the two request objects stays unset on the service
        // request.
        BeanUtils.copyProperties(webReqBO, reqBO);
        // All checks and the status change happen inside the service. If it throws a runtime
        // exception, the surrounding transaction rolls back.
        ChangePwdIsOrNotRspBO rspBO = changePwdOfExpireService.changePwd(reqBO);
        // Spring asserts that the source is not null, so a null reply from the service makes this
        // copy throw IllegalArgumentException.
        BeanUtils.copyProperties(rspBO, webRspBO);
        return webRspBO;
    }
}
