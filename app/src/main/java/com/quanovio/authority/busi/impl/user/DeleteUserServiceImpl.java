/*
 * Deletes a user and the records that refer to it, inside one transaction. The id taken from
 * userIdWeb drives every step. The steps remove the user row, its external-system user records and
 * station records, and its role links. Finally, the master account id is cleared on organizations
 * that point to the user.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.user.bo.DeleteUserReqBO;
import com.quanovio.authority.user.service.DeleteUserService;
import com.quanovio.plugin.mq.proxy.ProxyMessageProducer;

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
 * 删除用户信息方法（1.删除用户表及关联的外部系统用户、岗位 2.删除用户与角色的关系 3.清空组织表中的主账号Id）
 * <p>
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.DeleteUserService")
public class DeleteUserServiceImpl implements DeleteUserService {
    private static final Logger log = LoggerFactory.getLogger(DeleteUserServiceImpl.class);

    @Autowired
    private UserMapper userMapper;
    @Autowired
    private OrganizationMapper organizationMapper;
    @Autowired
    private AuthDistributeMapper authDistributeMapper;

    /**
     * The message producer is chosen by bean name. The topic property below has no default, so the
     * application context cannot start without mq.authority.datasend.topic.
     */
    @Resource(name = "dataSend")
    private ProxyMessageProducer dataSend;
    @Value("${mq.authority.datasend.topic}")
    private String dataSendTopic;

    @Transactional
    @PostMapping("deleteUserByUserId")
    public void deleteUserByUserId(@RequestBody DeleteUserReqBO userReqBO) {
        // 以web端传入的userId为准
        userReqBO.setUserId(userReqBO.getUserIdWeb());
        // 查询该用户信息
        userMapper.selectUserInfo(userReqBO.getUserId());
        // 删除用户
        userMapper.deleteUserByUserId(userReqBO.getUserId());
        // These remove dependent rows keyed by the same user id. All steps share the transaction,
        // so a runtime failure in a later step undoes the earlier deletes.
        userMapper.deleteByExtSysUser(userReqBO.getUserId());
        userMapper.deleteUserStation(userReqBO.getUserId());

        //用户角色关系表删除
        authDistributeMapper.deleteByUserId(userReqBO.getUserId());

        //删除主账号Id字段
        organizationMapper.updateMuserIdNull(userReqBO.getUserId());
    }
}
