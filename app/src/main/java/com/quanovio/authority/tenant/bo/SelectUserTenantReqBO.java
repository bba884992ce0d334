/*
 * Adds nothing to ReqInfo and carries no Lombok annotations.
 */
package com.quanovio.authority.tenant.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

public class SelectUserTenantReqBO extends ReqInfo {

    private static final long serialVersionUID = 3063894309362994126L;
}
