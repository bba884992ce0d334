/*
 * One entry of the batch role-user list: a string role code with a numeric user ID.
 */
package com.quanovio.authority.opsrole.bo;

import lombok.Data;

import java.io.Serializable;

/**
 *
 * <p>同步角色用户关系入参</p>
 */
@Data
public class AuthOpsSyncRoleUserBo implements Serializable {


    private static final long serialVersionUID = -3026123508352656163L;
    private String opsRoleCode;//角色编码
    private Long opsUserId;//用户Id
}
