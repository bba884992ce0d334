package com.quanovio.authority.role.bo;

import java.io.Serializable;

public class SelectByRoleNameWebRspBO implements Serializable {

    private static final long serialVersionUID = 2780584273081431244L;
}
