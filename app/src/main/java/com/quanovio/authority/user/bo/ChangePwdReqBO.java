/*
 * Password change request holding the old and the new password over the ReqInfo request context.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ChangePwdReqBO extends ReqInfo {

    private static final long serialVersionUID = -2765670983550582840L;

    private String oldPassword;
    private String newPassword;
}
