/*
 * Pages RoleTagBO rows through RspPage, adding no fields and no generated members.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.RspPage;

public class SelectRoleTagPageRspBO extends RspPage<RoleTagBO> {

    private static final long serialVersionUID = 4962331405374978759L;
}
