/*
 * Core organisation fields only: id, title, type, parent id, tree path, tenant id and status, a
 * subset of what OrganisationBO holds.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrganisationBaseBO implements Serializable {

    private static final long serialVersionUID = -7106233906425146258L;

    private Long organisationId;
    private String title;
    private String type;
    private Long parentId;
    private String orgTreePath;
    private Long tenantId;
    private Integer status;
}
