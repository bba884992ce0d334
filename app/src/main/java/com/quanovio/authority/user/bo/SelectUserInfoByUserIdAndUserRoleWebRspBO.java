/*
 * Extends RspBaseBO with userInfos, a list of SelectUserInfoByUserIdAndUserRoleWebBO rows;
 * equality also covers the inherited fields.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectUserInfoByUserIdAndUserRoleWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = -1419167918059840550L;

    private List<SelectUserInfoByUserIdAndUserRoleWebBO> userInfos;
}
