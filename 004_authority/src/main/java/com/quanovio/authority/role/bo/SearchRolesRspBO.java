package com.quanovio.authority.role.bo;

import java.io.Serializable;

public class SearchRolesRspBO implements Serializable {

    private static final long serialVersionUID = 5307602715383977941L;
}
