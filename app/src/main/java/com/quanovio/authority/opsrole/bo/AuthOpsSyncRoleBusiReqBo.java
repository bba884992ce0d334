/*
 * Flat request for syncing one role. It holds an opeType alongside the role's id, name, status,
 * group type, creator, creation time and tenantIdReq, and it inherits the common ReqInfo fields.
 */
package com.quanovio.authority.opsrole.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import java.util.Date;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper = true, two requests are equal only when their ReqInfo fields match as well as
 * the fields declared here.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AuthOpsSyncRoleBusiReqBo extends ReqInfo {

    private static final long serialVersionUID = -8832916064434912966L;
    /**
     * 操作类型ADD/UPD/DEL
     */
    private String opeType;
    /**
     * 角色ID
     */
    private Long opsRoleId;
    /**
     * 角色名称
     */
    private String opsRoleName;
    /**
     * 认证标识
     */
    private String opsAuthIdentity;
    /**
     * 状态：01生效；02不生效
     */
    private String opsStatus;
    /**
     * 描述
     */
    private String remark;
    /**
     * 角色权限组属性：00平台角色 01中间件角色 02第三方应用角色 03各服务自定义角色
     */
    private String groupType;
    /**
     * 创建人
     */
    private Long createUserId;
    /**
     * 创建时间
     */
    private Date createTime;

    /**
     * ESB操作用户的租户ID（租户角色粒度区分）
     */
    private Long tenantIdReq;
}
