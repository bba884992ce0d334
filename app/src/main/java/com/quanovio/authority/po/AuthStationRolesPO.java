package com.quanovio.authority.po;

import java.util.List;

import lombok.Data;

/**
 *
 * <b>description</b>：岗位角色实体
 */
@Data
public class AuthStationRolesPO {

    //授权id
    private Long authId;
    // 角色Id
    private Long roleId;
    // 角色Id集合
    private List<Long> roleIds;
    // 岗位Id集合
    private List<Long> stationIds;
    // 角色名称
    private String roleName;
    // 岗位id
    private Long stationId;
    //岗位名称
    private String stationName;
    //角色编码
    private String roleCode;
    //岗位编码
    private String stationCode;
    //用户id
    private Long userId;
    //部门id
    private Long orgId;
    //部门树路径
    private String orgPath;

}
