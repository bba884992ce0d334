/*
 * Extends RspBaseBO with roleBOS, a list of HasAndNotGrantRoleBO; equals and hashCode include the
 * inherited fields.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectRolesByTypeRspBO extends RspBaseBO {

    private static final long serialVersionUID = 792607516606024976L;

    private List<HasAndNotGrantRoleBO> roleBOS;
}
