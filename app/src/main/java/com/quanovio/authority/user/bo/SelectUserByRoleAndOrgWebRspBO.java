/*
 * Extends RspPage typed to SelectUserInfoWebBO rows and adds an orgId and a title. Because
 * callSuper = true, the inherited page content takes part in equality.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.RspPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectUserByRoleAndOrgWebRspBO extends RspPage<SelectUserInfoWebBO> {

    private static final long serialVersionUID = -7976412956960638048L;

    private Long orgId;
    private String title;
}
