/*
 * Applies a menu grant change to one organization tree path in a single transaction. The config
 * detail is split into menu IDs to add and menu IDs to delete. Added IDs get an org-menu row when
 * none exists. Each deleted ID is removed from the org-menu table and from the role and
 * org-role-menu records tied to that path. Because rollbackFor covers Exception, a failure at any
 * step undoes every write made by the call.
 */
package com.quanovio.authority.busi.impl.menu;

import com.quanovio.authority.dao.OrgMenuMapper;
import com.quanovio.authority.dao.OrgRoleMenuMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.menu.bo.SaveMenusByOrgTreePathReqBO;
import com.quanovio.authority.menu.service.SaveMenusByOrgTreePathBusiService;
import com.quanovio.authority.po.OrgMenuPO;
import com.quanovio.authority.po.OrgRoleMenuPO;
import com.quanovio.authority.util.RoleGrantReqUtils;

import java.util.List;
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
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.SaveMenusByOrgTreePathBusiService")
public class SaveMenusByOrgTreePathBusiServiceImpl implements SaveMenusByOrgTreePathBusiService {
    private static final Logger log = LoggerFactory.getLogger(SaveMenusByOrgTreePathBusiServiceImpl.class);

    @Autowired
    private OrgMenuMapper orgMenuMapper;
    @Autowired
    private OrgRoleMenuMapper orgRoleMenuMapper;
    @Autowired
    private RoleMapper roleMapper;

    @Override
    @Transactional(rollbackFor = Exception.class)
    @PostMapping("save")
    public void save(@RequestBody SaveMenusByOrgTreePathReqBO reqBO) {
        String orgTreePath = reqBO.getOrgTreePath();
        String configDetail = reqBO.getConfigDetail();
        // RoleGrantReqUtils.roleConfig parses configDetail into sets keyed "add" and "delete", and
        // the two loops below read one key each.
        Map<String, Set<Long>> roleConfig = RoleGrantReqUtils.roleConfig(configDetail);
        Set<Long> adds = roleConfig.get("add");
        Set<Long> deletes = roleConfig.get("delete");
        for (Long add : adds) {
            OrgMenuPO orgMenuPO = orgMenuMapper.selectInfoByOrgTreePathAndMenu(orgTreePath, add);
            // The insert runs only when the lookup finds no row for this path and menu, so
            // repeating an add does not make this method write a second row.
            if (orgMenuPO == null) {
                OrgMenuPO record = new OrgMenuPO();
                record.setMenuId(add);
                record.setOrgTreePath(orgTreePath);
                orgMenuMapper.insert(record);
            }
        }
        for (Long delete : deletes) {
            //删除组织关联的菜单
            orgMenuMapper.deleteByOrgTreePathAndMenu(orgTreePath, delete);
            // This branch handles an exact path match. When an org-role-menu record exists for
            // this path and menu, role menus are removed by path and menu, then the org-role-menu
            // rows with that record's authId are deleted.
            OrgRoleMenuPO orgRoleMenuPO = orgRoleMenuMapper.selectByOrgTreePathAndMenuId(orgTreePath, delete);
            if (orgRoleMenuPO!=null){
                //删除该组织赋给该角色下的菜单
                roleMapper.deleteByAuthIdAndMenuId(orgTreePath, delete);
                //删除角色组织中间表数据
                orgRoleMenuMapper.deleteByAuthId(orgRoleMenuPO.getAuthId());
            }
            // This second query uses a like match on orgTreePath. Role menus are removed by the
            // same like match, and then the rows of each authId found are deleted one by one.
            List<OrgRoleMenuPO> orgRoleMenuPOS = orgRoleMenuMapper.selectLikeByOrgTreePathAndMenuId(orgTreePath, delete);
            if (orgRoleMenuPOS != null && orgRoleMenuPOS.size() > 0) {
                //删除包含该组织路径下的所有角色关联的菜单
                roleMapper.deleteLikeByAuthIdAndMenuId(orgTreePath, delete);
                for (OrgRoleMenuPO PO : orgRoleMenuPOS) {
                    //删除角色组织中间表数据
                    orgRoleMenuMapper.deleteByAuthId(PO.getAuthId());

                }
            }
        }
    }
}
