/*
 * Pairs a userId with a userRole string, the same two names as fields in
 * SelectUserInfoByUserIdAndUserRoleWebBO.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectUserInfoByUserIdAndUserRoleWebReqBO implements Serializable {

    private static final long serialVersionUID = -4198598309599962578L;

    private Long userId;
    private String userRole;
}
