package com.quanovio.authority.project.bo;

import com.quanovio.plugin.base.bo.ReqPage;

public class AuthProjectQryListServiceReqBO extends ReqPage {

    private static final long serialVersionUID = 2831034693145701905L;
}
