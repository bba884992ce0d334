/*
 * Applies role additions and removals for one organisation tree path through a POST endpoint, in
 * one transaction. RoleGrantReqUtils.otherGrant splits the JSON into "add" and "delete" sets of
 * role ids. Each added role is linked to the path by its auth identity unless it is already
 * linked. Each deleted role is unlinked from the path and from its distribution rows, first by
 * exact path and then through the pattern-matching mapper methods.
 */
package com.quanovio.authority.busi.impl.manager;

import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.dao.OrgRoleMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.manager.bo.SaveAdminGrantRolesReqBO;
import com.quanovio.authority.manager.service.SaveAdminGrantRolesBusiService;
import com.quanovio.authority.po.OrgRolePO;
import com.quanovio.authority.po.Role;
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
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.SaveAdminGrantRolesBusiService")
public class SaveAdminGrantRolesBusiServiceImpl implements SaveAdminGrantRolesBusiService {

    private static final Logger log = LoggerFactory.getLogger(SaveAdminGrantRolesBusiServiceImpl.class);
    private static final Logger logger = LoggerFactory.getLogger(SaveAdminGrantRolesBusiServiceImpl.class);

    @Autowired
    private RoleMapper roleMapper;

    @Autowired
    private OrgRoleMapper orgRoleMapper;

    @Autowired
    AuthDistributeMapper authDistributeMapper;

    @Transactional
    @PostMapping("saveAdminGrantRoles")
    public void saveAdminGrantRoles(@RequestBody SaveAdminGrantRolesReqBO saveAdminGrantRolesReqBO) {
        //机构树路径
        String orgTreePath = saveAdminGrantRolesReqBO.getOrgTreePath();
        //json数据
        String json = saveAdminGrantRolesReqBO.getJson();
		logger.info("orgTreePath===="+orgTreePath+",json====="+json);
        // Either key may be missing, which is why both sets are null-checked before use.
        Map<String, Set<Long>> stringSetMap = RoleGrantReqUtils.otherGrant(json);
		//处理新增的所有角色信息
        Set<Long> add = stringSetMap.get("add");
        if (add != null && add.size() > 0) {
			logger.info("新增的角色id集合==="+add.toString());
			add.forEach(e -> {
				logger.info("新增的角色id==="+String.valueOf(e));
				// Links are stored by auth identity, not by role id, so the role is loaded first.
				// An unknown id leaves role null and the next line throws.
				Role role = roleMapper.selectByPrimaryKey(e);
				OrgRolePO PO = orgRoleMapper.selectByOrgTreePathAndRole(orgTreePath, role.getAuthIdentity());
				// Skipping links that already exist keeps repeated saves from inserting
				// duplicates.
				if(PO == null){
					logger.info("新增orgRole表入参orgTreePath==="+orgTreePath+",RoleAuthIdentity==="+role.getAuthIdentity());
					OrgRolePO record = new OrgRolePO();
					record.setOrgTreePath(orgTreePath);
					record.setRoleAuthIdentity(role.getAuthIdentity());
					orgRoleMapper.insert(record);
				}
			});
        }
       //处理删除的所有角色信息
		Set<Long> delete = stringSetMap.get("delete");
		if (delete != null && delete.size() > 0) {
			delete.forEach(e -> {
				logger.info("删除的角色id==="+String.valueOf(e));
				Role role = roleMapper.selectByPrimaryKey(e);
				orgRoleMapper.deleteByOrgTreePath(orgTreePath, role.getAuthIdentity());
				// The org-role table is matched by auth identity, while distribution rows are
				// matched by the role id itself.
				authDistributeMapper.deleteByManaOrgTreePathAndRole(orgTreePath, e);

				// The like-named calls repeat both removals with the same path and role.
				orgRoleMapper.deleteLikeByOrgTreePath(orgTreePath, role.getAuthIdentity());
				authDistributeMapper.deleteLikeByManaOrgTreePathAndRole(orgTreePath, e);
			});
		}
    }
}
