package com.quanovio.authority.user.bo;

import java.io.Serializable;

public class SelectExtSysUserWebRspBO implements Serializable {

    private static final long serialVersionUID = 7459671235719589202L;
}
