/*
 * Carries one numeric userId as its only field, with Lombok accessors.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectUserRolesReqBO implements Serializable {

    private static final long serialVersionUID = 191046667784236139L;

    private Long userId;
}
