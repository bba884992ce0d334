/*
 * Login check reply over RspBaseBO, with the user's details held as a SelectUserInfoWebBO in data.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CheckUserLoginRspBO extends RspBaseBO {

    private static final long serialVersionUID = -6318204861421624996L;

    private SelectUserInfoWebBO data;
}
