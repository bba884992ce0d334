/*
 * Reopens a user account in one transaction. It requires both id fields, loads the user, and
 * refuses when the user's expiry date has already passed. Only then does it run the reopen update,
 * whose result it returns.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.UserIdBO;
import com.quanovio.authority.user.service.ReopenUserStatusByUserIdService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.mq.proxy.ProxyMessageProducer;

import java.util.Date;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description: 恢复状态服务
 */
@RestController
@RequestMapping(value = {"AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.ReopenUserStatusByUserIdService"})
public class ReopenUserStatusByUserIdServiceImpl implements ReopenUserStatusByUserIdService {

    private static final Logger log = LoggerFactory.getLogger(ReopenUserStatusByUserIdServiceImpl.class);

    @Autowired
    private UserMapper userMapper;
    @Resource(name = "dataSend")
    private ProxyMessageProducer dataSend;
    @Value("${mq.authority.datasend.topic}")
    private String dataSendTopic;

    @Transactional
    @PostMapping("reopenUserStatusByUserId")
    @Override
    public int reopenUserStatusByUserId(@RequestBody UserIdBO userIdBO) {
        // Both userId and userIdWeb must be non-null. A null in either raises the business
        // exception before any database access.
        if (userIdBO.getUserId() == null || userIdBO.getUserIdWeb() == null) {
            throw new ZTBusinessException("用户id不能为空");
        }
        // From here on the lookup and the update use the value from userIdWeb. For example, userId
        // 5 with userIdWeb 9 loads and reopens user 9.
        userIdBO.setUserId(userIdBO.getUserIdWeb());
        // 根据用户ID查询用户详细信息
        UserPO userPO = userMapper.selectUserInfo(userIdBO.getUserId());

        // Only an expiry date strictly earlier than now blocks the reopen. A null expiry date, or
        // one at or after the current time, lets it through.
        if (userPO.getExpDate() != null && userPO.getExpDate().compareTo(new Date()) < 0) {
            throw new ZTBusinessException("该用户已过失效日期，如需开启请先更改失效日期!");
        }

        // The mapper's int result is returned to the caller unchanged.
        int result = userMapper.updateReopenUserByUserId(userIdBO);

        return result;
    }
}
