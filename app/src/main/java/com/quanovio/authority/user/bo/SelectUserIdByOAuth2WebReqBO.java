/*
 * Holds an oauth2Id string and a registerWay string; Lombok supplies accessors and equality.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectUserIdByOAuth2WebReqBO implements Serializable {

    private static final long serialVersionUID = 9181404862076339930L;

    private String oauth2Id;
    private String registerWay;
}
