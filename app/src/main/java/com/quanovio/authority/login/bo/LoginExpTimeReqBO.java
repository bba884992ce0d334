/*
 * Request carrying a user id, token and login source, with Lombok-generated accessors and value
 * equality.
 */
package com.quanovio.authority.login.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class LoginExpTimeReqBO implements Serializable {

    private static final long serialVersionUID = 5161945275558375382L;

    private Long userId;
    private String token;
    private String loginSource;
}
