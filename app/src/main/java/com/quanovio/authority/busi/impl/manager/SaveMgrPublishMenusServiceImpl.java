/*
 * Updates which menu ids are published for a role identity through a POST endpoint, in one
 * transaction. RoleGrantReqUtils.roleConfig splits the JSON into "add" and "delete" sets. Each
 * added menu is saved for the role, then each deleted menu is removed. For the role identity
 * "auth:tenant:manage", deleting a menu also deletes its org-menu rows by menu id.
 */
package com.quanovio.authority.busi.impl.manager;

import com.quanovio.authority.dao.ManagerRoleMapper;
import com.quanovio.authority.dao.OrgMenuMapper;
import com.quanovio.authority.manager.bo.SaveMgrPublishMenusReqBO;
import com.quanovio.authority.manager.service.SaveMgrPublishMenusService;
import com.quanovio.authority.util.RoleGrantReqUtils;

import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.SaveMgrPublishMenusService")
public class SaveMgrPublishMenusServiceImpl implements SaveMgrPublishMenusService{
	
	private static final Logger log = LoggerFactory.getLogger(SaveMgrPublishMenusServiceImpl.class);

	@Autowired
	private ManagerRoleMapper managerRoleMapper;

	@Autowired
	private OrgMenuMapper orgMenuMapper;

	/**
	 * Both sets are read without a null check, so the map must hold both keys. Additions run
	 * first, so a menu id present in both sets ends up removed. The tenant check calls equals on
	 * roleIdentity and is reached only when the delete set is non-empty.
	 */
	@Transactional
	@PostMapping("saveMgrPublishMenus")
	@Override
	public void saveMgrPublishMenus(@RequestBody SaveMgrPublishMenusReqBO saveMgrPublishMenusReqBO) {
		
		//获取角色标识
		String roleIdentity = saveMgrPublishMenusReqBO.getRoleIdentity();
		//获取json串
		String json = saveMgrPublishMenusReqBO.getJson();
		//利用工具类对JSON数据进行处理，获取删除的集合 和 新增的集合
		Map<String, Set<Long>> stringSetMap = RoleGrantReqUtils.roleConfig(json);

		//获取新增菜单Id集合
		Set<Long> adds = stringSetMap.get("add");
		//获取删除菜单Id集合
		Set<Long> deletes = stringSetMap.get("delete");
		
		//遍历新增菜单集合
		adds.forEach(add -> {
				
				//调用数据库层insert方法插入mgrpublishmenu数据
				managerRoleMapper.saveMgrPublishMenu(roleIdentity, add);
			
		});
		
		//遍历删除菜单集合
		deletes.forEach(delete -> {
				
				//调用数据库层方法 删除 mgrpublishmenu数据
				managerRoleMapper.deleteMgrPublishMenu(roleIdentity, delete);
				
				//判断待删除的授权的角色
				if(roleIdentity.equals("auth:tenant:manage")) {
					
					//若为租户角色，同时删除机构菜单关联
					managerRoleMapper.deleteMgrPublishMenu(roleIdentity, delete);
					//删除orgmenu
					orgMenuMapper.deleteByMenuId(delete);//传菜单id
					
				}
		});
		
	}

}
