/*
 * One organisation node built by getAllOrgByParentId: its id, its title and a child flag.
 */
package com.quanovio.authority.model;

import java.io.Serializable;

import lombok.Data;

@Data
public class AuthorityOrgBO implements Serializable {

    /**
     * 组织id
     */
    private String orgId;

    /**
     * 标题
     */
    private String orgTitle;

    /**
     * 是否有子节点
     */
    private Integer isParent;
}
