package com.quanovio.authority.user.bo;

import java.io.Serializable;

public class SelectByNameOrLogNameWebRspBO implements Serializable {

    private static final long serialVersionUID = -2000237854684959939L;
}
