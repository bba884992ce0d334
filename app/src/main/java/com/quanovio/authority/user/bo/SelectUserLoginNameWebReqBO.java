/*
 * Carries one loginName string, with Lombok accessors.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectUserLoginNameWebReqBO implements Serializable {

    private static final long serialVersionUID = -91046667784236139L;

    private String loginName;
}
