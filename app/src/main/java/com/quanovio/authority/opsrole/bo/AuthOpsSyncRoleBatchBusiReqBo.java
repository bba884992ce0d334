/*
 * Batch role sync request in which one opeType and one tenantIdReq apply to every
 * AuthOpsSyncRoleBatchBo in roleList.
 */
package com.quanovio.authority.opsrole.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AuthOpsSyncRoleBatchBusiReqBo extends ReqInfo {

    private static final long serialVersionUID = -8832916064434912966L;
    /**
     * 操作类型ADD/UPD/DEL
     */
    private String opeType;
    
    /**
     * ESB操作用户的租户ID（租户角色粒度区分）
     */
    private Long tenantIdReq;

    /**
     * Because callSuper = true, equals and hashCode compare this list together with the inherited
     * ReqInfo state.
     */
    private List<AuthOpsSyncRoleBatchBo>  roleList;
}
