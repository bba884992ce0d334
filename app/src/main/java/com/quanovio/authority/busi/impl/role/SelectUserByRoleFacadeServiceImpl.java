/*
 * Looks up the users linked to a role and returns them as a page. RoleRelationUserFactory picks a
 * query implementation based on the request, and that implementation runs with a Page. A null
 * request or an empty authIdentity gets "9999" without any query. A failure in the factory or the
 * query is logged and reported as "9999" rather than thrown. Success fills rows, page totals and
 * "0000".
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.role.bo.RoleUserInfoBaseBO;
import com.quanovio.authority.role.bo.RoleUserInfoReqBO;
import com.quanovio.authority.role.service.RoleRelationUserFactory;
import com.quanovio.authority.role.service.SelectUserByRoleFacadeService;
import com.quanovio.authority.role.service.SelectUserByRoleService;
import com.quanovio.plugin.db.Page;
import com.tydic.newretail.toolkit.bo.RspPageBaseBO;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class SelectUserByRoleFacadeServiceImpl implements SelectUserByRoleFacadeService {

	private static final Logger logger = LoggerFactory.getLogger(SelectUserByRoleFacadeServiceImpl.class);

	@Autowired
	private RoleRelationUserFactory roleRelationUserFactory;

	@Override
	public RspPageBaseBO queryRoleUserInfo(RoleUserInfoReqBO reqBO) {
		logger.info("查询角色关联用户入参：reqBO= {}", reqBO);
		RspPageBaseBO<RoleUserInfoBaseBO> rspBO = new RspPageBaseBO<RoleUserInfoBaseBO>();
		// This is Spring's StringUtils, whose isEmpty is true for both null and "".
		if (null != reqBO && !StringUtils.isEmpty(reqBO.getAuthIdentity())) {
			Page page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
			Set<RoleUserInfoBaseBO> roleUserInfoBOs = null;
			List<RoleUserInfoBaseBO> result = new ArrayList<>();
			try {
				// 类型工厂产生实现类
				SelectUserByRoleService selectUserByRoleService = roleRelationUserFactory.create(reqBO);
				// 实现类执行
				roleUserInfoBOs = selectUserByRoleService.doExecuteQuery(reqBO, page);
				// The Set is copied into a list, so row order follows the set's iteration order.
				result.addAll(roleUserInfoBOs);
			} catch (Exception e) {
				logger.error("CountrydoExecuteQueryError: ", e);
				rspBO.setRespCode("9999");
				rspBO.setRespDesc("系统异常");
				// The early return leaves rows and totals unset.
				return rspBO;
			}
			rspBO.setRows(result);
			// Totals are read from the Page after the query implementation has run with it.
			rspBO.setTotal(page.getTotalPages());
			rspBO.setRecordsTotal(page.getTotalCount());
			rspBO.setRespCode("0000");
			rspBO.setRespDesc("操作成功");
		} else {
			rspBO.setRespCode("9999");
			rspBO.setRespDesc("请求参数不合法");
		}
		return rspBO;
	}
}
