package com.quanovio.authority.opsrole.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

/**
 * Response type declaring nothing beyond what RspBaseBO already provides.
 */
public class AuthOpsSyncRoleUserBatchBusiRspBo extends RspBaseBO {

    private static final long serialVersionUID = 4053534150356888952L;
}
