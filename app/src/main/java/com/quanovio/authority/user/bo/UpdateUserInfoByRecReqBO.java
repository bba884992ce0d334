/*
 * Identifies a user by id and carries the name and login name to set on that user.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UpdateUserInfoByRecReqBO implements Serializable {

    private static final long serialVersionUID = -3095843229572478405L;

    private Long userId;
    private String name;
    private String loginName;
}
