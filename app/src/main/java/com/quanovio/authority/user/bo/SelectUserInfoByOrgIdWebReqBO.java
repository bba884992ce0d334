/*
 * Holds an orgId plus an Integer isthrough, a condition string and an authIdentity string; Lombok
 * generates the accessors.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectUserInfoByOrgIdWebReqBO implements Serializable {

    private static final long serialVersionUID = -7153092950211698374L;

    private Long orgId;
    private Integer isthrough;
    private String condition;
    private String authIdentity;
}
