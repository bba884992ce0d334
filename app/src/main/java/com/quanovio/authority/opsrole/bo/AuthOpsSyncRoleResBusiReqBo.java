/*
 * Request holding an operation type plus a single menu ID and role ID; Lombok equality also
 * compares the fields inherited from ReqInfo.
 */
package com.quanovio.authority.opsrole.bo;

import com.quanovio.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 *
 * <p>同步角色菜单关系入参</p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AuthOpsSyncRoleResBusiReqBo extends ReqInfo {

    private static final long serialVersionUID = 4435612669942004143L;

    private String opeType;//操作类型
    private Long opsMenuId;//菜单ID
    private Long opsRoleId;//角色ID


}
