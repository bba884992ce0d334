/*
 * Batch request pairing one operation type with a list of role-code and user-ID entries, so every
 * entry in the list shares that type.
 */
package com.quanovio.authority.opsrole.bo;

import com.quanovio.plugin.base.bo.ReqInfo;
import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 *
 * <p>同步角色用户关系入参</p>
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AuthOpsSyncRoleUserBatchBusiReqBo extends ReqInfo {

    /**
     * Lombok equality compares the inherited ReqInfo fields and the list element by element.
     */
    private static final long serialVersionUID = -8472991589620529744L;
    /**
     * 操作类型
     */
    private String opeType;
    /**
     * 角色用户关系列表
     */
    private List<AuthOpsSyncRoleUserBo> roleUserList;

}
