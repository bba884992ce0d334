/*
 * Extends ReqPage with a roleName filter; callSuper makes equals and hashCode include the ReqPage
 * fields too.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectAdminRolesPageReqBO extends ReqPage {

    private static final long serialVersionUID = 1757486396752009229L;

    private String roleName;
}
