/*
 * Request for a single role-user pair, naming the role by numeric ID rather than by code; Lombok
 * equality includes the ReqInfo fields.
 */
package com.quanovio.authority.opsrole.bo;

import com.quanovio.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *
 * <p>同步角色用户关系入参</p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AuthOpsSyncRoleUserBusiReqBo extends ReqInfo {

    private static final long serialVersionUID = -2215783738325724001L;

    private String opeType;//操作类型
    private Long opsRoleId;//角色ID
    private Long opsUserId;//用户ID


}
