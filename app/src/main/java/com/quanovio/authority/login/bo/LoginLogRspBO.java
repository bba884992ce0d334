/*
 * Response that extends RspBaseBO with an authToken string; equals and hashCode also compare the
 * inherited fields.
 */
package com.quanovio.authority.login.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class LoginLogRspBO extends RspBaseBO {

    private static final long serialVersionUID = -4394832827865305159L;

    private String authToken;
}
