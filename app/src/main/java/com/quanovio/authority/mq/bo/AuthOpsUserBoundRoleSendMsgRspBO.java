/*
 * Response type adding no fields to RspBaseBO, only its own serialVersionUID.
 */
package com.quanovio.authority.mq.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

public class AuthOpsUserBoundRoleSendMsgRspBO extends RspBaseBO {

    private static final long serialVersionUID = 614361481081019148L;
}
