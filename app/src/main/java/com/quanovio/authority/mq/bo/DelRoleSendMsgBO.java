/*
 * Message body with authIdentity, loginName, orgId and operType, all strings, so the org id
 * travels as text here.
 */
package com.quanovio.authority.mq.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DelRoleSendMsgBO implements Serializable {

    private static final long serialVersionUID = 2313487369112869800L;

    private String authIdentity;
    private String loginName;
    private String orgId;
    private String operType;
}
