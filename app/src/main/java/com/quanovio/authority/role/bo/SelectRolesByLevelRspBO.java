/*
 * Returns a rolesList of RoleBO, and extends the toolkit RspBaseBO rather than the plugin one used
 * by the sibling responses.
 */
package com.quanovio.authority.role.bo;

import com.tydic.newretail.toolkit.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectRolesByLevelRspBO extends RspBaseBO {

    private static final long serialVersionUID = 6536417032174555028L;

    private List<RoleBO> rolesList;
}
