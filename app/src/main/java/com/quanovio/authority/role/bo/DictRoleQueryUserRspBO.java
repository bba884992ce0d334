/*
 * One user row in a role's user list: numeric id, account, name and phone, with Lombok-generated
 * accessors.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DictRoleQueryUserRspBO implements Serializable {

    private static final long serialVersionUID = 1006583807260412680L;

    private Long userId;
    private String userAccount;
    private String userName;
    private String userPhone;
}
