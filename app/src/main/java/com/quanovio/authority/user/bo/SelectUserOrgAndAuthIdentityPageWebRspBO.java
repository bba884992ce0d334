/*
 * Extends RspPage typed to UserInfoWebBO rows and adds a title string. Through callSuper, the
 * inherited page state takes part in equality.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.RspPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectUserOrgAndAuthIdentityPageWebRspBO extends RspPage<UserInfoWebBO> {

    private static final long serialVersionUID = 8750821502206218635L;

    private String title;
}
