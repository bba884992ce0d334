/*
 * A Lombok data holder naming one user, with the role ids to add in hasRole and the role ids to
 * remove in noHasRole.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code cover just these three fields.
 */
@Data
@EqualsAndHashCode
public class DealUserRolesBusiReqBO implements Serializable{
	private static final long serialVersionUID = -9078949268433595434L;
	/**
	 * 用户id
	 */
	private Long userId;
	/**
	 * 新增角色
	 */
	private List<Long> hasRole;
	/**
	 * 删除角色
	 */
	private List<Long> noHasRole;
}
