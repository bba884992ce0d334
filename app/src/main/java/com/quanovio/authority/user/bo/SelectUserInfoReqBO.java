/*
 * Carries a single Long userId, with Lombok accessors.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectUserInfoReqBO implements Serializable {

    private static final long serialVersionUID = 100287833877272708L;

    private Long userId;
}
