package com.quanovio.authority.opsrole.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

/**
 * Response type declaring nothing beyond what RspBaseBO already provides.
 */
public class AuthOpsSyncRoleBusiRspBo extends RspBaseBO {

    private static final long serialVersionUID = 2207259781948904799L;
}
