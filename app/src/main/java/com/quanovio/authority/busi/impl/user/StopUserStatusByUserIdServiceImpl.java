/*
 * Stops a user account and, when that user is an organisation manager, removes the manager
 * standing. The stop update, the user lookup and the three follow-up changes run in one
 * transaction, so a runtime failure in any step rolls back the earlier ones.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.UserIdBO;
import com.quanovio.authority.user.service.StopUserStatusByUserIdService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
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

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.StopUserStatusByUserIdService")
public class StopUserStatusByUserIdServiceImpl implements StopUserStatusByUserIdService {

    private static final Logger log = LoggerFactory.getLogger(StopUserStatusByUserIdServiceImpl.class);

    @Autowired
    private UserMapper userMapper;
    @Autowired
    private OrganizationMapper organizationMapper;
    @Autowired
    private AuthDistributeMapper authDistributeMapper;

    @Resource(name = "dataSend")
    private ProxyMessageProducer dataSend;

    @Value("${mq.authority.datasend.topic}")
    private String dataSendTopic;

    @Transactional
    @PostMapping("stopUserStatusByUserId")
    public int stopUserStatusByUserId(@RequestBody UserIdBO userIdBO) {
        // Both ids must be present, even though only the web id is used afterwards.
        if (userIdBO.getUserId() == null || userIdBO.getUserIdWeb() == null) {
            throw new ZTBusinessException("用户id不能为空");
        }
        Long userId = userIdBO.getUserIdWeb();
        // The web id overwrites userId, so every mapper call below, including the stop update,
        // acts on the web id.
        userIdBO.setUserId(userId);
        int result = userMapper.updateStopUserByUserId(userIdBO);

        // The user is read after the stop update and inside the same transaction, so the check
        // sees the row as that update left it.
        UserPO userPO = userMapper.selectUserInfo(userIdBO.getUserId());
        // Only this exact type string starts the cleanup; any other type, or a missing user,
        // leaves organisations and roles untouched.
        if (userPO != null && "auth:org:manage".equals(userPO.getType())) {
            //刪除管理员身份,删除角色，将机构管理员置空
            organizationMapper.updateMuserIdNull(userIdBO.getUserId());
            userMapper.updateTypeByUserId(userIdBO.getUserId(), "auth:default:manage");
            authDistributeMapper.deleteRoleByUserIdAndRole(userIdBO.getUserId(), 5L);
        }
        // The returned value is the stop update's row count; the cleanup steps do not change it.
        return result;
    }
}
