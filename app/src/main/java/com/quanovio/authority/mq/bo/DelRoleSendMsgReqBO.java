/*
 * Request naming one roleId and a list of user ids, which may be null.
 */
package com.quanovio.authority.mq.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class DelRoleSendMsgReqBO implements Serializable {

    private static final long serialVersionUID = 6990707648131396650L;

    private Long roleId;
    private List<Long> userIds;
}
