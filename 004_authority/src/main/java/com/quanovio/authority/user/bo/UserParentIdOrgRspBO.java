package com.quanovio.authority.user.bo;

import java.io.Serializable;

public class UserParentIdOrgRspBO implements Serializable {

    private static final long serialVersionUID = -6495707071374383630L;
}
