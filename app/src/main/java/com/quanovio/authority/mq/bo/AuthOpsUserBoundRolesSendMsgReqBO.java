/*
 * Request body that pairs a roleId with two lists of user IDs and an opeUserId; Lombok @Data
 * generates its accessors, equals, hashCode and toString.
 */
package com.quanovio.authority.mq.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AuthOpsUserBoundRolesSendMsgReqBO implements Serializable {

    private static final long serialVersionUID = -3868737917442578252L;
    private Long roleId;
    private List<Long> addUserIdList;
    private List<Long> delUserIdList;
    private Long opeUserId;
}
