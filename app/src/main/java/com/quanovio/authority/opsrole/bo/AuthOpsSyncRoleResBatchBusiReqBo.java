/*
 * Batch request for role resource sync with one opeType for the whole roleResList; equality also
 * compares the inherited ReqInfo fields.
 */
package com.quanovio.authority.opsrole.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AuthOpsSyncRoleResBatchBusiReqBo extends ReqInfo {

    private static final long serialVersionUID = 337335633779702944L;

    private String opeType;
    private List<AuthOpsSyncRoleResBo> roleResList;
}
