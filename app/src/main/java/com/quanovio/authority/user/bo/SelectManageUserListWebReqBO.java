/*
 * Holds an orgId together with name and loginName strings; Lombok generates the accessors.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectManageUserListWebReqBO implements Serializable {

    private static final long serialVersionUID = 776448854689784673L;

    private Long orgId;
    private String name;
    private String loginName;
}
