/*
 * Exposes a POST endpoint that sets a user's status. It builds a user record holding the target
 * id, the new status and the audit fields, then saves it through the mapper's selective
 * primary-key update in one transaction.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.ChangeUserStatusReqBO;
import com.quanovio.authority.user.service.ChangeUserStatusWebService;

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
 * 功能描述：修改用户状态 入参：userId status( 0-正常可用，1-冻结，2-禁用，3-注销)
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.ChangeUserStatusWebService")
public class ChangeUserStatusWebServiceImpl implements ChangeUserStatusWebService {

    private static final Logger log = LoggerFactory.getLogger(ChangeUserStatusWebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;


    @Transactional
    @PostMapping("changeUserStatus")
    public void changeUserStatus(@RequestBody ChangeUserStatusReqBO changeUserStatusReqBO) {
        UserPO userPO = new UserPO();
        userPO.setStatus(changeUserStatusReqBO.getStatus());
        // The request carries two ids with different roles: getUserIdReq picks the user to change,
        // while getUserId is recorded below as the updater.
        userPO.setUserId(changeUserStatusReqBO.getUserIdReq());
        userPO.setUpdateTime(new Date());
        userPO.setUpdateUserId(changeUserStatusReqBO.getUserId());

        // The status value is passed on without a range check. Only status, update time and
        // updater are filled on the record, and the id selects the row.
        userMapper.updateByPrimaryKeySelective(userPO);
    }
}
