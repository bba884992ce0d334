/*
 * Serializable bean with the same seven fields as the AuthDistribute record, so values can be
 * copied between them by property name.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthDistributeBO implements Serializable {

    private static final long serialVersionUID = 8076412956960638048L;

    private Long authId;
    private Long roleId;
    private Long userId;
    private String orgTreePath;
    private String manaOrgTreePath;
    private Integer disFlag;
    private Integer orgExtend;
}
