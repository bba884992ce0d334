/*
 * Publishes the user-role-binding message service as a Spring REST endpoint, so a caller reaches
 * it by POSTing a request body to a path built from the group, version and interface name rather
 * than through an in-process call.
 */
package com.quanovio.authority.busi.impl.mq;

import com.quanovio.authority.mq.bo.AuthOpsUserBoundRoleSendMsgRspBO;
import com.quanovio.authority.mq.bo.AuthOpsUserBoundRolesSendMsgReqBO;
import com.quanovio.authority.mq.service.AuthOpsUserBoundRoleSendMsgService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * The mapping prefix and the method mapping together form the full route, ending in
 * /dealUserBoundRoleSendMsg.
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.mq.service.AuthOpsUserBoundRoleSendMsgService")
public class AuthOpsUserBoundRoleSendMsgServiceImpl implements AuthOpsUserBoundRoleSendMsgService {

    private static final Logger log = LoggerFactory.getLogger(AuthOpsUserBoundRoleSendMsgServiceImpl.class);

    /**
     * Spring binds the POST body to the request BO through its configured message converters, and
     * the returned BO becomes the response body.
     */
    @PostMapping("dealUserBoundRoleSendMsg")
    @Override
    public AuthOpsUserBoundRoleSendMsgRspBO dealUserBoundRoleSendMsg (@RequestBody AuthOpsUserBoundRolesSendMsgReqBO reqBo) {
        return null;
    }
}
