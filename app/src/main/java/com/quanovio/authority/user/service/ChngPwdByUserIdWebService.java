/*
 * Web variant of the password change, which takes a ChangePwdWebReqBO and returns a RspBaseBO.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.ChangePwdWebReqBO;
import com.quanovio.plugin.base.bo.RspBaseBO;

public interface ChngPwdByUserIdWebService {
    RspBaseBO changePasswordByUserId(ChangePwdWebReqBO changePwdWebReqBO);
}
