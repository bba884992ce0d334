package com.quanovio.authority.role.bo;

import java.io.Serializable;

public class RoleInfoBO implements Serializable {

    private static final long serialVersionUID = 4885182324862434016L;
}
