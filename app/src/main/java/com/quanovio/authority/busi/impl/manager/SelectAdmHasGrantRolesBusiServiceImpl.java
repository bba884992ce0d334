/*
 * Looks up the roles already granted to one manager user through ManagerRoleMapper and wraps that
 * list in a response object, with Spring injecting the mapper and registering the class as a
 * service.
 */
package com.quanovio.authority.busi.impl.manager;

import com.quanovio.authority.dao.ManagerRoleMapper;
import com.quanovio.authority.manager.bo.SelectAdmHasGrantRolesReqBO;
import com.quanovio.authority.manager.bo.SelectAdmHasGrantRolesRspBO;
import com.quanovio.authority.manager.service.SelectAdmHasGrantRolesBusiService;
import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectAdmHasGrantRolesBusiServiceImpl implements SelectAdmHasGrantRolesBusiService {

	@Autowired
	private ManagerRoleMapper managerRoleMapper;


	@Override
	public SelectAdmHasGrantRolesRspBO selectAdmHasGrantRoles(SelectAdmHasGrantRolesReqBO admHasGrantRolesReqBO) {
		// Only the request's manager user id keys the lookup, and the mapper's list goes into the
		// response as is, so whatever it returns for an unknown id becomes the granted-role list.
		List<HasAndNotGrantRoleBO> roles = managerRoleMapper.selectRoleIdsByUserId(admHasGrantRolesReqBO.getMgrUserId());
		SelectAdmHasGrantRolesRspBO selectAdmHasGrantRolesRspBO = new SelectAdmHasGrantRolesRspBO();
		selectAdmHasGrantRolesRspBO.setHasGrantRoles(roles);
		return selectAdmHasGrantRolesRspBO;
	}
}
