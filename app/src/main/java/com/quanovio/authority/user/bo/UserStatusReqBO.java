/*
 * Request that sets the given status code on the user with the given id.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserStatusReqBO implements Serializable {

    private static final long serialVersionUID = -4065209111927062699L;

    private Long id;
    private Integer status;
}
