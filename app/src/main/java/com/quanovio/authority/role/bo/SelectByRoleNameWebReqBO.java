/*
 * Extends ReqPage with a roleName filter, and compares the inherited fields as well in equals and
 * hashCode.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.ReqPage;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectByRoleNameWebReqBO extends ReqPage {

    private static final long serialVersionUID = 7456889321702527472L;

    private String roleName;
}
