package com.quanovio.authority.user.bo;

import java.io.Serializable;

public class SelectPublicUserInfoRspBO implements Serializable {

    private static final long serialVersionUID = 3694891758723939577L;
}
