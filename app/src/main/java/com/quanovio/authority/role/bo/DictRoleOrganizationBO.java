/*
 * Pairs a numeric role id with a string organization id; Lombok @Data supplies accessors and
 * equality.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class DictRoleOrganizationBO implements Serializable {

    private static final long serialVersionUID = -2223111572792296232L;

    private Long roleId;
    private String orgId;
}
