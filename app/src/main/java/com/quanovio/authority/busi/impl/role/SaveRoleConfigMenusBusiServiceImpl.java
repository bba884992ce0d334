/*
 * Adds and removes menu grants for a single role. RoleGrantReqUtils.roleConfig parses the config
 * detail into an "add" set and a "delete" set of menu ids. Each add inserts a role-menu row
 * through RoleMapper under a new Sequence id, and each delete removes that role-menu pair. When
 * authIdentity is "auth:org:manage", OrgRoleMenuMapper's organization link rows are kept in step:
 * an add links orgTreePath to the new row's id, and a delete removes that link before the
 * role-menu row goes. Everything runs in one transaction rolled back on any Exception.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.OrgRoleMenuMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.po.OrgRoleMenuPO;
import com.quanovio.authority.po.RoleAutoPO;
import com.quanovio.authority.role.bo.SaveRoleConfigMenusReqBO;
import com.quanovio.authority.role.service.SaveRoleConfigMenusBusiService;
import com.quanovio.authority.util.RoleGrantReqUtils;
import com.quanovio.plugin.db.Sequence;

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
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SaveRoleConfigMenusBusiService")
public class SaveRoleConfigMenusBusiServiceImpl implements SaveRoleConfigMenusBusiService {

    private static final Logger log = LoggerFactory.getLogger(SaveRoleConfigMenusBusiServiceImpl.class);

    /**
     * Writes, looks up and deletes the role-menu rows.
     */
    @Autowired
    private RoleMapper roleMapper;

    /**
     * Holds the organization-to-role-menu links, touched only for the manage identity.
     */
    @Autowired
    private OrgRoleMenuMapper orgRoleMenuMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    @PostMapping(value = "saveRoleConfigMenus")
    public void saveRoleConfigMenus(@RequestBody SaveRoleConfigMenusReqBO saveRoleConfigMenusReqBO) {
        //入参
        //授权的机构		orgTreePath
        //需要授权的角色	roleId
        //需要授权的菜单	configDetail
        String orgTreePath = saveRoleConfigMenusReqBO.getOrgTreePath();
        Long roleId = saveRoleConfigMenusReqBO.getRoleId();
        String configDetail = saveRoleConfigMenusReqBO.getConfigDetail();
        Map<String, Set<Long>> configMap = RoleGrantReqUtils.roleConfig(configDetail);
        // 需要新增的授权菜单配置
        Set<Long> adds = configMap.get("add");
        // 需要删除的授权菜单配置
        Set<Long> deletes = configMap.get("delete");
        // Unlike the org grant services, neither set is null-checked, so roleConfig must return
        // both keys or iterating throws NullPointerException and the transaction rolls back.
        for (Long add : adds) {
            //授菜单
            Sequence sequence = Sequence.getInstance();
            long authId = sequence.nextId();
            // The same authId becomes the role-menu row's key and, below, the link record's
            // roleAutoId.
            roleMapper.saveRoleAuto(authId, roleId, add);
            //修改该角色所属机构的菜单配置
            if ("auth:org:manage".equals(saveRoleConfigMenusReqBO.getAuthIdentity())) {
                OrgRoleMenuPO record = new OrgRoleMenuPO();
                record.setOrgTreePath(orgTreePath);
                record.setRoleAutoId(authId);
                orgRoleMenuMapper.insert(record);
            }
        }
        for (Long delete : deletes) {
            // 取消菜单
            //修改该角色所属机构的菜单配置
            if ("auth:org:manage".equals(saveRoleConfigMenusReqBO.getAuthIdentity())) {
                // The lookup has to come before deleteRoleAuto at the end of this loop, because
                // once the row is deleted its auth id can no longer be found to remove the link.
                RoleAutoPO roleAutoPO = roleMapper.selectRoleAutoByRoleAndMenu(roleId, delete);
                // With no matching row there is no link to remove, and only the role-menu delete
                // below runs.
                if (roleAutoPO != null) {
                    orgRoleMenuMapper.deleteByOrgAndRole(orgTreePath, roleAutoPO.getAuthId());
                }
            }
            roleMapper.deleteRoleAuto(roleId, delete);
        }
    }
}
