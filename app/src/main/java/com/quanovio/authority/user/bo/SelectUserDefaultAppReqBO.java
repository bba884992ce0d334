/*
 * Declares no fields; all of its request data comes from ReqInfo.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

public class SelectUserDefaultAppReqBO extends ReqInfo {

    private static final long serialVersionUID = -7281574073434817715L;
}
