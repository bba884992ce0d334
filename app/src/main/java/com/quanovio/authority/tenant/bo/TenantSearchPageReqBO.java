/*
 * Tenant search paging request that adds nothing to ReqPage.
 */
package com.quanovio.authority.tenant.bo;

import com.quanovio.plugin.base.bo.ReqPage;

public class TenantSearchPageReqBO extends ReqPage {

    private static final long serialVersionUID = 721765833123752203L;
}
