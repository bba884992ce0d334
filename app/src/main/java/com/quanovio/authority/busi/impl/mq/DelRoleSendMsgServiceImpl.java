/*
 * Sends one queue message announcing that a set of users lost a role, through a POST endpoint. It
 * reads the role and the users by id and builds one entry per user. Each entry carries the role's
 * authIdentity, the user's login name, the org id and operation type 2. The whole list is
 * published as a single JSON array to a configured topic and tag. Nothing is sent when the role is
 * not found or no users match.
 */
package com.quanovio.authority.busi.impl.mq;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.mq.bo.DelRoleSendMsgBO;
import com.quanovio.authority.mq.bo.DelRoleSendMsgReqBO;
import com.quanovio.authority.mq.service.DelRoleSendMsgService;
import com.quanovio.authority.po.Role;
import com.quanovio.authority.user.bo.SelectUserInfoWebBO;
import com.quanovio.plugin.mq.proxy.ProxyMessage;
import com.quanovio.plugin.mq.proxy.ProxyMessageProducer;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 删除角色时，发送消息
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.mq.service.DelRoleSendMsgService")
public class DelRoleSendMsgServiceImpl implements DelRoleSendMsgService {

    private static final Logger log = LoggerFactory.getLogger(DelRoleSendMsgServiceImpl.class);

    /**
     * The producer bean is picked by name, and every message this class sends goes through it.
     */
    @Resource(name = "authDelRoleMqServiceProvider")
    private ProxyMessageProducer authDelRoleMqServiceProvider;

    /**
     * The text after each colon is the default used when the property is not configured.
     */
    @Value("${UMC_CANCEL_DISPATCH_CID:CID_CANCEL_DISPATCH}")
    private String UMC_CANCEL_DISPATCH_CID;
    @Value("${UMC_CANCEL_DISPATCH_TOPIC:UMC_CANCEL_DISPATCH_TOPIC}")
    private String UMC_CANCEL_DISPATCH_TOPIC;
    @Value("${UMC_CANCEL_DISPATCH_TAG:*}")
    private String UMC_CANCEL_DISPATCH_TAG;

    /**
     * This operation type is placed in every entry, so it is the only type this class sends.
     */
    private static String OPER_TYPE_MEM_INVALID = "2";

    @Autowired
    private UserMapper userMapper;
    @Autowired
    private RoleMapper roleMapper;

    /**
     * <ul>
     * <li>参数：{@link DelRoleSendMsgReqBO}</li>
     * </ul>
     *
     * @param reqBO
     * @see DelRoleSendMsgService#delRoleSendMsg(DelRoleSendMsgReqBO)
     */
    @PostMapping("delRoleSendMsg")
    @Override
    public void delRoleSendMsg(@RequestBody DelRoleSendMsgReqBO reqBO) {
        if(log.isDebugEnabled()){
            log.debug("入参:{}", reqBO);
        }
        Role role = roleMapper.selectByPrimaryKey(reqBO.getRoleId());
        // An unknown role id ends the call quietly, with no error and no message.
        if(null != role){
            // Only users that selectUserInfoByIds returns get an entry, so ids with no matching
            // user are left out of the message.
            List<SelectUserInfoWebBO> userInfoBOS = userMapper.selectUserInfoByIds(reqBO.getUserIds());
            List<DelRoleSendMsgBO> delRoleSendMsgBOS = new ArrayList<>();
            userInfoBOS.forEach(bo->{
                DelRoleSendMsgBO delRoleSendMsgBO = new DelRoleSendMsgBO();
                delRoleSendMsgBO.setAuthIdentity(role.getAuthIdentity());
                delRoleSendMsgBO.setLoginName(bo.getLoginName());
                // String.valueOf turns a null org id into the text null instead of failing.
                delRoleSendMsgBO.setOrgId(String.valueOf(bo.getOrgId()));
                delRoleSendMsgBO.setOperType(OPER_TYPE_MEM_INVALID);
                delRoleSendMsgBOS.add(delRoleSendMsgBO);
            });
            if(log.isDebugEnabled()){
                log.debug("发送消息参数:{}", delRoleSendMsgBOS);
            }
            // An empty user list produces no message at all, not an empty array.
            if(!CollectionUtils.isEmpty(delRoleSendMsgBOS)){
                // The list is serialized with fastjson, so consumers receive one JSON array that
                // holds all affected users.
                authDelRoleMqServiceProvider.send(new ProxyMessage(UMC_CANCEL_DISPATCH_TOPIC, UMC_CANCEL_DISPATCH_TAG, JSON.toJSONString(delRoleSendMsgBOS)));
            }
        }
    }
}
