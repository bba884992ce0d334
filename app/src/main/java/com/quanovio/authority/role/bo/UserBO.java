/*
 * Minimal user view: numeric userId, loginName and name, with Lombok accessors.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserBO implements Serializable {

    private static final long serialVersionUID = 1345781994443384013L;

    private Long userId;
    private String loginName;
    private String name;
}
