/*
 * Short summary of a user: id, login name, display name, a type name already given as text, and a
 * status code.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserInfo implements Serializable {

    private static final long serialVersionUID = 1781733285615816464L;

    private Long userId;
    private String loginName;
    private String name;
    private String typeName;
    private Integer status;
}
