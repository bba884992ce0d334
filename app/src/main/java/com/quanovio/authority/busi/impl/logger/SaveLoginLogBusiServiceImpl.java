/*
 * Records a user login event. The POST body is copied into a new LoginLog entity, which is then
 * inserted through LoginLogMapper in one transaction. Nothing is returned, so callers learn of a
 * failure only through an exception.
 */
package com.quanovio.authority.busi.impl.logger;

import com.quanovio.authority.dao.LoginLogMapper;
import com.quanovio.authority.logger.bo.SaveLoginLogReqBO;
import com.quanovio.authority.logger.service.SaveLoginLogBusiService;
import com.quanovio.authority.po.LoginLog;
import com.quanovio.authority.user.service.SelectUserInfoService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 保存用户登录日志
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.logger.service.SaveLoginLogBusiService")
public class SaveLoginLogBusiServiceImpl implements SaveLoginLogBusiService {
    private static final Logger log = LoggerFactory.getLogger(SaveLoginLogBusiServiceImpl.class);
    private static final Logger logger = LoggerFactory.getLogger(SaveLoginLogBusiServiceImpl.class);

    @Autowired
    LoginLogMapper loginLogMapper;
    @Autowired
    SelectUserInfoService selectUserInfoService;

    @Override
    @Transactional
    @PostMapping("saveLoginLog")
    public void saveLoginLog(@RequestBody SaveLoginLogReqBO saveLoginLogReqBO) {
        // A fresh entity is built on each call, so any property the request does not carry keeps
        // LoginLog's own default value.
        LoginLog loginLog = new LoginLog();
        // With a null body the copy is skipped, but an empty LoginLog is still inserted.
        if (saveLoginLogReqBO != null) {
            // copyProperties copies each readable source property into the target property with
            // the same name and an assignable type; properties whose names differ are left unset.
            BeanUtils.copyProperties(saveLoginLogReqBO, loginLog);
        }
        loginLogMapper.insert(loginLog);
    }
}
