/*
 * Extends RspBaseBO with userInfoRspBOS, a list of UserInfoWebBO rows; equality includes the
 * inherited fields.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectUserOrgAndAuthIdentityWebRspBO extends RspBaseBO {

    private static final long serialVersionUID = 2650092979149650803L;

    private List<UserInfoWebBO> userInfoRspBOS;
}
