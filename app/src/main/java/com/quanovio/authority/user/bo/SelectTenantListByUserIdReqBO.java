/*
 * Declares no fields of its own, so every value it carries comes from ReqInfo.
 */
package com.quanovio.authority.user.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

public class SelectTenantListByUserIdReqBO extends ReqInfo {

    private static final long serialVersionUID = -4263862597268821456L;
}
