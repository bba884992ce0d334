/*
 * Serializable row linking a role id to a tag id under an auth id.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class RRoleTagPO implements Serializable {

    private static final long serialVersionUID = -6052735409131186932L;

    private Long authId;
    private Long roleId;
    private Long tagId;
}
