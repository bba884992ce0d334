/*
 * One row of a paged user list: id, login name, name, and numeric user type and status.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserPageResBO implements Serializable {

    private static final long serialVersionUID = 5505714623766540979L;

    private Long id;
    private String loginName;
    private String name;
    private Integer userType;
    private Integer status;
}
