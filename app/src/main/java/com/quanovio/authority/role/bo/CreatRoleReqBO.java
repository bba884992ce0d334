/*
 * Carries the fields for creating a role and inherits whatever request context ReqInfo holds. The
 * @NotNull constraints on roleId and roleName are checked only when Bean Validation runs on the
 * object, for example through @Valid.
 */
package com.quanovio.authority.role.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import java.util.Date;

import javax.validation.constraints.NotNull;

/**
 * description: 新建角色请求BO
 */
public class CreatRoleReqBO extends ReqInfo {
	/**
	 * A fixed serialization id, so serialized instances stay readable after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = 7460599185810756467L;
	/**
	 * 角色id
	 */
	@NotNull(message = "角色id不能为空")
	private Long roleId;
	/**
	 * 角色名
	 */
	@NotNull(message = "角色名称不能为空")
	private String roleName;
	/**
	 * 授权标识
	 */
	private String authIdentity;

	/**
	 * 备注信息
	 */
	private String remark;
	/**
	 * 所属组织
	 */
	private String orgTreePath;
	/**
	 * 创建时间
	 */
	private Date createTime;
	/**
	 * 角色类型
	 */
	private Integer roleType;

	/**
	 * 创建人
	 */
	private Long createUserId;
	/**
	 * 租户id
	 */
	private Long tenantIdReq;
	/**
	 * 用户所属的组织机构
	 */
	private String userAuthIdentity;
	/**
	 * 角色标识
	 */
	private String roleTagCode;

	public String getUserAuthIdentity() {
		return userAuthIdentity;
	}

	public void setUserAuthIdentity(String userAuthIdentity) {
		this.userAuthIdentity = userAuthIdentity;
	}

	/**
	 * roleName must be non-null once validated, but this setter accepts null without checking.
	 */
	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getAuthIdentity() {
		return authIdentity;
	}

	public void setAuthIdentity(String authIdentity) {
		this.authIdentity = authIdentity;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public String getOrgTreePath() {
		return orgTreePath;
	}

	public void setOrgTreePath(String orgTreePath) {
		this.orgTreePath = orgTreePath;
	}

	public Long getCreateUserId() {
		return createUserId;
	}

	public void setCreateUserId(Long createUserId) {
		this.createUserId = createUserId;
	}

	/**
	 * roleType is a boxed Integer, so it stays null when unset rather than defaulting to 0.
	 */
	public Integer getRoleType() {
		return roleType;
	}

	public void setRoleType(Integer roleType) {
		this.roleType = roleType;
	}

	/**
	 * tenantIdReq has no constraint and may be null.
	 */
	public Long getTenantIdReq() {
		return tenantIdReq;
	}

	public void setTenantIdReq(Long tenantIdReq) {
		this.tenantIdReq = tenantIdReq;
	}

	public Long getRoleId() {
		return roleId;
	}

	public void setRoleId(Long roleId) {
		this.roleId = roleId;
	}

	public String getRoleTagCode() {
		return roleTagCode;
	}

	public void setRoleTagCode(String roleTagCode) {
		this.roleTagCode = roleTagCode;
	}

	/**
	 * The string lists roleId through tenantIdReq but not userAuthIdentity, roleTagCode or
	 * anything inherited from ReqInfo, so log lines built from it lack those values.
	 */
	@Override
	public String toString() {
		return "CreatRoleReqBO{" +
				"roleId=" + roleId +
				", roleName='" + roleName + '\'' +
				", authIdentity='" + authIdentity + '\'' +
				", remark='" + remark + '\'' +
				", orgTreePath='" + orgTreePath + '\'' +
				", createTime=" + createTime +
				", roleType=" + roleType +
				", createUserId=" + createUserId +
				", tenantIdReq=" + tenantIdReq +
				'}';
	}
}
