/*
 * OAuth2 user lookup input: an oauth2Id with the register way and login way strings.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OAuth2UserInfoReqBO implements Serializable {

    private static final long serialVersionUID = -6613374596017638074L;

    private String oauth2Id;
    private String registerWay;
    private String loginWay;
}
