/*
 * Requests roles by an Integer orgType together with an orgTreePath.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectRolesByTypeReqBO implements Serializable {

    private static final long serialVersionUID = 8643458016088874797L;

    private Integer orgType;
    private String orgTreePath;
}
