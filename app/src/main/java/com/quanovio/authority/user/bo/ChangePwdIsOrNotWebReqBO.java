/*
 * Request that adds nothing to ReqInfo and carries no Lombok annotations.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

public class ChangePwdIsOrNotWebReqBO extends ReqInfo {

    private static final long serialVersionUID = 1150839691789098209L;
}
