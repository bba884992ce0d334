/*
 * Extends ReqInfo with prarmUserId and prarmOrgTreePath; Lombok derives getPrarmUserId and the
 * other accessors from these names as written.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectUserOperateRolesReqBO extends ReqInfo {

    private static final long serialVersionUID = 7706440239471477585L;

    private Long prarmUserId;
    private String prarmOrgTreePath;
}
