/*
 * User record that carries password, initialPassword and salt alongside its id, names, phone,
 * orgId, type, registerType and userLevel. The toString that @Data generates prints every one of
 * these fields.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectUserByLoginNameRspBO implements Serializable {

    private static final long serialVersionUID = -2009951776492342013L;

    private Long userId;
    private String loginName;
    private String name;
    private String cellPhone;
    private Long orgId;
    private String type;
    private String registerType;
    private String userLevel;
    private String password;
    private String initialPassword;
    private String salt;
}
