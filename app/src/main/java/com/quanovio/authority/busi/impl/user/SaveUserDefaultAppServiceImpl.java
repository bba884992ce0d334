/*
 * Stores one default application per user id. It looks up the user's current row and updates it by
 * user id when one exists; otherwise it inserts a new row. Both paths write the same object, which
 * carries the app code and the user id, inside a transaction that rolls back on any exception.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.UserDefaultAppMapper;
import com.quanovio.authority.po.UserDefaultApp;
import com.quanovio.authority.user.bo.SaveUserDefaultAppReqBO;
import com.quanovio.authority.user.service.SaveUserDefaultAppService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = {"AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SaveUserDefaultAppService"})
public class SaveUserDefaultAppServiceImpl implements SaveUserDefaultAppService {

    private static final Logger log = LoggerFactory.getLogger(SaveUserDefaultAppServiceImpl.class);

    @Autowired
    private UserDefaultAppMapper userDefaultAppMapper;

    @Transactional(rollbackFor = Exception.class)
    @PostMapping("saveUserDefaultApp")
    @Override
    public void saveUserDefaultApp(@RequestBody SaveUserDefaultAppReqBO reqBO) {
        // The request's appCode is mapped to applicationCode. The object is built before the
        // lookup so both branches can share it.
        UserDefaultApp userDefaultApp = new UserDefaultApp();
        userDefaultApp.setApplicationCode(reqBO.getAppCode());
        userDefaultApp.setUserId(reqBO.getUserId());
        //根据用户ID查询默认的应用信息
        UserDefaultApp userDefaultAppResult = userDefaultAppMapper.selectByUserId(reqBO.getUserId());

        // The lookup result serves only as an existence check. None of its fields are copied into
        // the update.
        if (null != userDefaultAppResult) {
            userDefaultAppMapper.updateByUserId(userDefaultApp);
        } else {
            userDefaultAppMapper.insert(userDefaultApp);
        }
    }
}
