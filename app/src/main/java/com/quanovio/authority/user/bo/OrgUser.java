/*
 * Joins a user's id, login name, name and phone with the id and name of one organisation.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrgUser implements Serializable {

    private static final long serialVersionUID = -7153092950211698374L;

    private Long userId;
    private String loginName;
    private String name;
    private String cellPhone;
    private Long orgId;
    private String orgName;
}
