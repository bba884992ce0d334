/*
 * Serializable join row of one user id and one role id.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserRolePO implements Serializable {

    private static final long serialVersionUID = -5567203318941622730L;

    private Long userId;
    private Long roleId;
}
