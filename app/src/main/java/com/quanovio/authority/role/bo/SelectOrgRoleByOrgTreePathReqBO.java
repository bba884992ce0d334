/*
 * Extends ReqInfo with the orgTreePath to look roles up by; inherited fields count in equals and
 * hashCode.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectOrgRoleByOrgTreePathReqBO extends ReqInfo {

    private static final long serialVersionUID = 7253092950211698374L;

    private String orgTreePath;
}
