/*
 * Request naming a project id and an orgIdWeb, extending ReqInfo with equality that includes the
 * parent's state.
 */
package com.quanovio.authority.project.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AuthProjectQryAuthUserListAbilityReqBO extends ReqInfo {

    private static final long serialVersionUID = 5423411889835758940L;

    private Long projectId;
    private Long orgIdWeb;
}
