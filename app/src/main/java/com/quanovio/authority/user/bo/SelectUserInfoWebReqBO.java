/*
 * Declares no fields; its data comes entirely from ReqInfo.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

public class SelectUserInfoWebReqBO extends ReqInfo {

    private static final long serialVersionUID = 6436417032174555028L;
}
