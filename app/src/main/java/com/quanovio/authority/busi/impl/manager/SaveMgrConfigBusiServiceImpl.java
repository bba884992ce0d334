/*
 * Saves a manager user's role configuration through a POST endpoint. RoleGrantReqUtils.roleConfig
 * splits the configDetail JSON into "add" and "delete" sets of ids. Each added id is saved for the
 * user, then each deleted id is removed, all in one transaction.
 */
package com.quanovio.authority.busi.impl.manager;

import com.quanovio.authority.dao.ManagerRoleMapper;
import com.quanovio.authority.manager.bo.SaveMgrConfigReqBO;
import com.quanovio.authority.manager.service.SaveMgrConfigBusiService;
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
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.SaveMgrConfigBusiService")
public class SaveMgrConfigBusiServiceImpl implements SaveMgrConfigBusiService{
	
	private static final Logger log = LoggerFactory.getLogger(SaveMgrConfigBusiServiceImpl.class);
	
	@Autowired
	private ManagerRoleMapper managerRoleMapper;

	/**
	 * Both sets are used without a null check, so the parsed map must hold both keys. Additions
	 * run before deletions: with add {3, 5} and delete {5}, id 5 is saved and then removed.
	 */
	@Transactional
	@PostMapping("saveMgrConfig")
	@Override
	public void saveMgrConfig(@RequestBody SaveMgrConfigReqBO saveMgrConfigReqBO) {
		
		//获取该用户id
		Long mgrUserId = saveMgrConfigReqBO.getMgrUserId();
		//获取角色配置JSON数据
		String configDetail = saveMgrConfigReqBO.getConfigDetail();
		//利用工具类对JSON数据进行处理，获取删除的角色Id集合 和 新增的角色Id集合
		Map<String, Set<Long>> stringSetMap = RoleGrantReqUtils.roleConfig(configDetail);
		
		//获取新增角色授权Id集合
		Set<Long> adds = stringSetMap.get("add");
		//获取删除角色授权Id集合
		Set<Long> deletes = stringSetMap.get("delete");
		
		//遍历新增角色集合
		adds.forEach(add -> {
				
				//调用数据库层insert方法插入mgrconfig数据
				managerRoleMapper.saveManagerPower(mgrUserId, add);
			
		});
		
		//遍历删除角色集合
		deletes.forEach(delete -> {
				
				//调用数据库层方法 删除 含有相同authId mgrUserId数据
				managerRoleMapper.deleteManagerPower(mgrUserId, delete);
			
		});
		
	}

}
