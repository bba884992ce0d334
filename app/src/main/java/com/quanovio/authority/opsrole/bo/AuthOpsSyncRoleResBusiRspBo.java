package com.quanovio.authority.opsrole.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

/**
 * Response type with no fields of its own beyond RspBaseBO.
 */
public class AuthOpsSyncRoleResBusiRspBo extends RspBaseBO {

    private static final long serialVersionUID = 1493478119729560025L;
}
