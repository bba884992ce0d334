/*
 * One organisation with its title, parent id, tree path and tenant id.
 */
package com.quanovio.authority.user.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class UserParentIdOrgRspBO implements Serializable {

    private static final long serialVersionUID = -6495707071374383630L;

    private Long orgId;
    private String title;
    private Long parentId;
    private String orgTreePath;
    private Long tenantId;
}
