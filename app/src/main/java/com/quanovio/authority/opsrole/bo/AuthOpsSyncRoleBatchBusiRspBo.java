package com.quanovio.authority.opsrole.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

/**
 * Response type with no fields of its own beyond RspBaseBO.
 */
public class AuthOpsSyncRoleBatchBusiRspBo extends RspBaseBO {

    private static final long serialVersionUID = 2672024171614735723L;
}
