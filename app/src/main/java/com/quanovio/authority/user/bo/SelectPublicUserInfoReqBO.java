/*
 * Adds no fields to ReqPage, and inherits equals and hashCode unchanged.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqPage;

public class SelectPublicUserInfoReqBO extends ReqPage {

    private static final long serialVersionUID = 2765670983550582840L;
}
