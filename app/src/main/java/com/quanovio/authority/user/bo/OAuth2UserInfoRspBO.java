/*
 * Holds one user id as the OAuth2 user info reply.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OAuth2UserInfoRspBO implements Serializable {

    private static final long serialVersionUID = 7281574073434817715L;

    private Long userId;
}
