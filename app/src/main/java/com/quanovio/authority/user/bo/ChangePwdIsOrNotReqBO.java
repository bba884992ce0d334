/*
 * Request that adds nothing to ReqInfo and carries no Lombok annotations.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

public class ChangePwdIsOrNotReqBO extends ReqInfo {

    private static final long serialVersionUID = -6907145164057095462L;
}
