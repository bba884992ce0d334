/*
 * Extends ReqInfo with an orgTreePath and a separate tenantIdReq; inherited fields join equals and
 * hashCode.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class SelectRolesByOrgTreePathReqBO extends ReqInfo {

    private static final long serialVersionUID = 5184377066815296820L;

    private String orgTreePath;
    private Long tenantIdReq;
}
