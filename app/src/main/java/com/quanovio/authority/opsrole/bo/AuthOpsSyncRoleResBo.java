/*
 * Serializable pair of a string role code and a numeric menu ID, with Lombok-generated accessors,
 * equality and toString.
 */
package com.quanovio.authority.opsrole.bo;

import lombok.Data;

import java.io.Serializable;

/**
 *
 * <p>同步角色菜单关系入参</p>
 */
@Data
public class AuthOpsSyncRoleResBo implements Serializable {


    private static final long serialVersionUID = -1883712916463938712L;
    private String opsRoleCode;//角色编码
    private Long opsMenuId;//权限ID

}
