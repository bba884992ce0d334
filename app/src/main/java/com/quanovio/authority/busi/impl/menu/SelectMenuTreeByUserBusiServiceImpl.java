/*
 * Builds the menu tree for one organisation and application, marking the menus that
 * OrgRoleMenuMapper returns for that organisation's tree path. A tenant manager gets the candidate
 * menus from MenuMapper.selectMgrMenus. Any other roleIdentity gets the union of menus from every
 * organisation managed by mgrUserId, with no comparison against the requested path. The candidates
 * are then mapped to MenuTreeRspBO, flagged, and linked into sorted trees where button-type menus
 * hang under authButtons.
 */
package com.quanovio.authority.busi.impl.menu;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.MenuMapper;
import com.quanovio.authority.dao.OrgMenuMapper;
import com.quanovio.authority.dao.OrgRoleMenuMapper;
import com.quanovio.authority.menu.bo.MenuTreeRspBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeByOrgReqBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeByOrgRspBO;
import com.quanovio.authority.menu.service.SelectMenuTreeByUserBusiService;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.organisation.service.SelectOrgByMuserIdService;
import com.quanovio.authority.po.Menu;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 查询组织机构下的菜单树 的业务实现
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.SelectMenuTreeByUserBusiService")
public class SelectMenuTreeByUserBusiServiceImpl implements SelectMenuTreeByUserBusiService {

    private static final Logger log = LoggerFactory.getLogger(SelectMenuTreeByUserBusiServiceImpl.class);

    @Autowired
    private MenuMapper menuMapper;

    @Autowired
    private OrgMenuMapper orgMenuMapper;

    @Autowired
    private SelectOrgByMuserIdService selectOrgByMuserIdService;

    @Autowired
    private OrgRoleMenuMapper orgRoleMenuMapper;

    @Override
    @PostMapping("select")
    public SelectMenuTreeByOrgRspBO select(@RequestBody SelectMenuTreeByOrgReqBO reqBO) {

        SelectMenuTreeByOrgRspBO selectMenuTreeRspBO = new SelectMenuTreeByOrgRspBO();
        // roleIdentity must be non-blank. Only the exact tenant-manager code takes the first
        // branch; every other value, including the system-manager code, goes through managed
        // organisations.
        if (StringUtils.isBlank(reqBO.getRoleIdentity())) {
            throw new ZTBusinessException("权限编码不能为空");
        }
        List<Menu> menus = new ArrayList<>();
        List<Menu> menus2 = new ArrayList<Menu>();
        if (reqBO.getRoleIdentity().equals("auth:tenant:manage")) {
            //如果是租户管理员
            menus = menuMapper.selectMgrMenus(reqBO.getRoleIdentity(), reqBO.getApplicationCode());
            // menus2 gets the mapper's rows unchanged. In the other branch it is filled after
            // deduplication, and every step after the branch reads only menus2.
            menus2.addAll(menus);
        } else {
            SelectOrgByMuserIdReqBO selectOrgByMuserIdReqBO = new SelectOrgByMuserIdReqBO();
            selectOrgByMuserIdReqBO.setmUserId(reqBO.getMgrUserId());
            // A null reply, or one without managed tree paths, raises a business exception, so the
            // branch never continues with nothing to query.
            SelectOrgByMuserIdRspBO select = selectOrgByMuserIdService.selectOrgByMuserId(selectOrgByMuserIdReqBO);

            if (select == null || select.getTreePathRspBOS() == null || select.getTreePathRspBOS().size() == 0) {
                throw new ZTBusinessException("当前用户没有管理的组织机构");
            }
            //查询管理权限下的菜单
            List<TreePathRspBO> treePathRspBOS = select.getTreePathRspBOS();
            for (TreePathRspBO BO : treePathRspBOS) {
                // Every managed organisation contributes its menus for the application, whatever
                // the requested orgTreePath is.
                List<Menu> menus1 = orgMenuMapper.selectMenuInfoByOrgTreePath(BO.getOrgTreePath(), reqBO.getApplicationCode());
                menus.addAll(menus1);
            }
            // Keeps only the first copy of each menu under Menu.equals. Each contains call scans
            // menus2, so the cost grows with the square of the menu count.
            menus.stream().forEach(p -> {
                if (!menus2.contains(p)) {
                    menus2.add(p);
                }
            });

        }
        //查询该组织机构的菜单id
        List<Long> longs = orgRoleMenuMapper.selectMenuIdsByOrgTreePath(reqBO.getOrgTreePath());
        // An empty candidate list returns the response with its tree unset.
        if (menus2 == null || menus2.size() <= 0)
            return selectMenuTreeRspBO;
        List<MenuTreeRspBO> menuTree = new LinkedList<MenuTreeRspBO>();


        for (Menu menu : menus2) {
            MenuTreeRspBO map = BeanMapper.map(menu, MenuTreeRspBO.class);
            // A match sets both hasSel and flag. Unmatched nodes keep whatever BeanMapper copied.
            if (longs.contains(menu.getMenuId())) {
                map.setHasSel(true);
                map.setFlag(true);
            }
            menuTree.add(map);
        }

        List<MenuTreeRspBO> menuTreeRspBOS = buildByRecursive(menuTree);
        //去除重复的树形菜单
        List<MenuTreeRspBO> menuTreeRspBOS2 = new ArrayList<>();
        // Removes later roots equal to an earlier one under MenuTreeRspBO.equals, preserving
        // sorted order.
        menuTreeRspBOS.stream().forEach(p -> {
            if (!menuTreeRspBOS2.contains(p)) {
                menuTreeRspBOS2.add(p);
            }
        });
        selectMenuTreeRspBO.setMenuTreeRspBOS(menuTreeRspBOS2);
        return selectMenuTreeRspBO;
    }

    /**
     * Needs MenuTreeRspBO to be Comparable. Children follow the sorted flat order because
     * findChildren scans the list in sequence.
     */
    private List<MenuTreeRspBO> buildByRecursive(List<MenuTreeRspBO> treeNodes) {
        Collections.sort(treeNodes);
        List<MenuTreeRspBO> trees = new ArrayList<MenuTreeRspBO>();
        for (MenuTreeRspBO treeNode : treeNodes) {
            if (treeNode.getParentId() == null) {
                trees.add(findChildren(treeNode, treeNodes));
            }
        }
        Collections.sort(trees);
        return trees;
    }


    /**
     * Links children in place on the same objects. Only a non-button child is recursed into. A
     * node with no children is left with null children and authButtons lists.
     */
    private MenuTreeRspBO findChildren(MenuTreeRspBO root, List<MenuTreeRspBO> allMenus) {
        for (MenuTreeRspBO it : allMenus) {
            if (root.getMenuId().equals(it.getParentId())) {
                if (root.getChildren() == null) {
                    root.setChildren(new ArrayList<>());

                }
                if (root.getAuthButtons() == null) {
                    root.setAuthButtons(new ArrayList<>());
                }
                if (Constants.MENU_TYPE_F.equals(it.getType())) {
                    root.getAuthButtons().add(it);
                } else {
                    root.getChildren().add(findChildren(it, allMenus));
                }
            }
        }
        return root;
    }
}
