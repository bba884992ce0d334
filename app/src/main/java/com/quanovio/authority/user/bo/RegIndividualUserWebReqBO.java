/*
 * Groups user identity, password, contact and register-related fields with a numeric source and
 * the detialSource string. Lombok @Data generates accessors and field-wise equals and hashCode.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class RegIndividualUserWebReqBO implements Serializable {

    private static final long serialVersionUID = 420394537255796320L;

    private Long userId;
    private String loginName;
    private String name;
    private String password;
    private String cellPhone;
    private String email;
    private String registerType;
    private String registerWay;
    private String oauth2Id;
    private Integer source;
    private String detialSource;
}
