/*
 * Tree path result row: organisation id, title, tree path, an Integer isParent, tenant name, root
 * id and mUserId.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class TreePathRspBO implements Serializable {

    private static final long serialVersionUID = 30260263909508390L;

    private Long organisationId;
    private String title;
    private String orgTreePath;
    private Integer isParent;
    private Long mUserId;
    private String tenantName;
    private Long orgRootId;

    /**
     * Written by hand so Lombok skips getMUserId and setMUserId, keeping the bean property name
     * mUserId.
     */
    public Long getmUserId() {
        return mUserId;
    }

    public void setmUserId(Long mUserId) {
        this.mUserId = mUserId;
    }
}
