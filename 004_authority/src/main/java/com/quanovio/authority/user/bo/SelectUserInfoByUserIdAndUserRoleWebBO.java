package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectUserInfoByUserIdAndUserRoleWebBO implements Serializable {

    private static final long serialVersionUID = 9049935786337981721L;
}
