/*
 * Serializable grant row linking an auth id to a role and a user, with two org tree paths and two
 * integer flags; AuthDistributeBO has the same fields.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthDistribute implements Serializable {

    private static final long serialVersionUID = -2843619075531287740L;

    private Long authId;
    private Long roleId;
    private Long userId;
    private String orgTreePath;
    private String manaOrgTreePath;
    private Integer disFlag;
    private Integer orgExtend;
}
