package com.quanovio.authority.resourceTenant.bo;

import com.quanovio.plugin.base.bo.ReqPage;

public class AuthResTenantQryListServiceReqBO extends ReqPage {

    private static final long serialVersionUID = -7088418536430806318L;
}
