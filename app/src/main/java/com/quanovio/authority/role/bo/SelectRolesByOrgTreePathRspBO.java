/*
 * Extends RspBaseBO with hasGrantRoles, a list of HasAndNotGrantRoleBO entries, which stays null
 * until it is set.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectRolesByOrgTreePathRspBO extends RspBaseBO {

    private static final long serialVersionUID = 1446661989359068718L;

    private List<HasAndNotGrantRoleBO> hasGrantRoles;
}
