/*
 * Looks up the single stored default-application record for a user and returns it as a response
 * object through a POST endpoint under the service's path. The mapper result is copied field by
 * field into a transfer object, so the stored record type never leaves this class.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.UserDefaultAppMapper;
import com.quanovio.authority.po.UserDefaultApp;
import com.quanovio.authority.user.bo.SelectUserDefaultAppReqBO;
import com.quanovio.authority.user.bo.SelectUserDefaultAppRspBO;
import com.quanovio.authority.user.bo.UserDefaultAppBO;
import com.quanovio.authority.user.service.SelectUserDefaultAppService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectUserDefaultAppService")
public class SelectUserDefaultAppServiceImpl implements SelectUserDefaultAppService {

    private static final Logger log = LoggerFactory.getLogger(SelectUserDefaultAppServiceImpl.class);

    @Autowired
    private UserDefaultAppMapper userDefaultAppMapper;


    @PostMapping("selectUserDefaultApp")
    public SelectUserDefaultAppRspBO selectUserDefaultApp(@RequestBody SelectUserDefaultAppReqBO reqBO) {
        SelectUserDefaultAppRspBO rspBO = new SelectUserDefaultAppRspBO();
        UserDefaultAppBO userDefaultAppBO = new UserDefaultAppBO();
        // When the user has no record, the response comes back with its default-app object never
        // set, so callers must test for its absence rather than for empty fields.
        UserDefaultApp userDefaultApp = userDefaultAppMapper.selectByUserId(reqBO.getUserId());
        if (null != userDefaultApp) {
            userDefaultAppBO.setAppCode(userDefaultApp.getApplicationCode());
            userDefaultAppBO.setUserId(userDefaultApp.getUserId());
            rspBO.setUserDefaultAppBO(userDefaultAppBO);
        }
        return rspBO;
    }
}
