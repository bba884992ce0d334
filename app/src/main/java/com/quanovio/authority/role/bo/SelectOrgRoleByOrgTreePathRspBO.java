/*
 * Extends RspBaseBO with rspBOList, a list of HasAndNotGrantRoleBO role entries, which stays null
 * until it is set.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectOrgRoleByOrgTreePathRspBO extends RspBaseBO {

    private static final long serialVersionUID = 3103777813568813214L;

    private List<HasAndNotGrantRoleBO> rspBOList;
}
