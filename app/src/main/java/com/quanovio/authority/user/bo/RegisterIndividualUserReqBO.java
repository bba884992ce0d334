/*
 * Holds the same identity, password, contact and register fields as RegIndividualUserWebReqBO. In
 * place of source and detialSource it has an Integer status.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class RegisterIndividualUserReqBO implements Serializable {

    private static final long serialVersionUID = -2332081225314401467L;

    private Long userId;
    private String loginName;
    private String name;
    private String password;
    private String cellPhone;
    private String email;
    private String registerType;
    private String registerWay;
    private String oauth2Id;
    private Integer status;
}
