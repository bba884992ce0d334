package com.quanovio.authority.opsrole.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

/**
 * Adds no fields to RspBaseBO and has no Lombok annotations.
 */
public class AuthOpsSyncRoleUserBusiRspBo extends RspBaseBO {

    private static final long serialVersionUID = 606061546871245222L;
}
