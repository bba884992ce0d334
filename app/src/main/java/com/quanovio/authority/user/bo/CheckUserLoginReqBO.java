/*
 * Login check input: a login name, a password and a register type, all strings.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class CheckUserLoginReqBO implements Serializable {

    private static final long serialVersionUID = -7546942363919820996L;

    private String loginName;
    private String password;
    private String registerType;
}
