/*
 * Serializable join row pairing a role id with an organization id.
 */
package com.quanovio.authority.po;

import java.io.Serializable;

import lombok.Data;

@Data
public class DictRoleOrganizationPO implements Serializable {

    private static final long serialVersionUID = -8871364501729265042L;

    private Long roleId;
    private Long organizationId;
}
