/*
 * Request naming one organisation by its id.
 */
package com.quanovio.authority.organisation.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectOrgDetailsWebReqBO implements Serializable {

    private static final long serialVersionUID = 2790342348648572906L;

    private Long orgId;
}
