/*
 * Changes a user's password from a ChangePwdReqBO and reports the outcome as a RspBaseBO.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.ChangePwdReqBO;
import com.quanovio.plugin.base.bo.RspBaseBO;

public interface ChngPwdByUserIdService {
    RspBaseBO changePasswordByUserId(ChangePwdReqBO changePwdReqBO);
}
