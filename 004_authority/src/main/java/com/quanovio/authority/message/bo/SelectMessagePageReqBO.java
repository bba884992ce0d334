package com.quanovio.authority.message.bo;

import com.quanovio.plugin.base.bo.ReqPage;

public class SelectMessagePageReqBO extends ReqPage {

    private static final long serialVersionUID = -6065386219549942017L;
}
