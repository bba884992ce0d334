/*
 * Request naming one organisation by id, with an extra field2 text value and the id of the
 * updating user.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class OrganisationIdReqBO implements Serializable {

    private static final long serialVersionUID = -183901102651779807L;

    private Long organisationId;
    private String field2;
    private Long updateUserId;
}
