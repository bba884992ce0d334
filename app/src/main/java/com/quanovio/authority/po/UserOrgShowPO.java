/*
 * Serializable row linking a user id to an org id under an auth id.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserOrgShowPO implements Serializable {

    private static final long serialVersionUID = -4262556644185574472L;

    private Long authId;
    private Long userId;
    private Long orgId;
}
