package com.quanovio.authority.user.bo;

import java.io.Serializable;

public class UserInfoWebBO implements Serializable {

    private static final long serialVersionUID = -4979491506274169708L;
}
