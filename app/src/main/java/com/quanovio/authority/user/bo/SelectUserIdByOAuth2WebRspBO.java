/*
 * Extends RspBaseBO with a single userId; callSuper = true includes the inherited fields in
 * equality.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectUserIdByOAuth2WebRspBO extends RspBaseBO {

    private static final long serialVersionUID = -8913882674936630941L;

    private Long userId;
}
