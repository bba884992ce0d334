/*
 * Flat row for one role's menu (role name, menu id, name, parent id and sort) plus a recursive
 * helper that turns such rows into a nested MenuTreeDataBO tree. The caller groups the rows by
 * parent id into a map first, then passes the top-level list and that map; roleName is not copied
 * into the tree.
 */
package com.quanovio.authority.role.bo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import lombok.Data;

@Data
public class DictQueryRoleMenuBO implements Serializable {

    private static final long serialVersionUID = 8438200301749607991L;

    private String roleName;
    private Long menuId;
    private String menuName;
    private Long menuParentId;
    private Integer menuSort;

    /**
     * Builds the subtree of the given menus: each menu's children are the menus that menuMap holds
     * under its id (menuMap groups one role's menus by parent id).
     */
    public static List<MenuTreeDataBO> getMenuChildren(List<DictQueryRoleMenuBO> menus,
                                                       Map<Long, List<DictQueryRoleMenuBO>> menuMap) {
        List<MenuTreeDataBO> children = new ArrayList<>();
        // A null list means the menu has no entry in menuMap; returning an empty list gives every
        // built node a non-null children list.
        if (menus == null) {
            return children;
        }
        // Children keep the order of the input list; menuSort is copied but never used to sort.
        for (DictQueryRoleMenuBO menu : menus) {
            MenuTreeDataBO child = new MenuTreeDataBO();
            child.setMenuId(menu.getMenuId());
            child.setMenuName(menu.getMenuName());
            child.setMenuParentId(menu.getMenuParentId());
            child.setMenuSort(menu.getMenuSort());
            // Recurses once per menu with no depth limit or visited set, so menuMap must hold no
            // parent cycles, or the recursion ends in StackOverflowError; a null menuMap throws
            // NullPointerException here. Example: map {0:[A id 1], 1:[B id 2]} called with
            // map.get(0) gives A with children [B], and B gets an empty list because map.get(2) is
            // null.
            child.setChildren(getMenuChildren(menuMap.get(menu.getMenuId()), menuMap));
            children.add(child);
        }
        return children;
    }

    /**
     * Tree node produced by getMenuChildren; when built there, children is an empty list for
     * leaves rather than null.
     */
    @Data
    public static class MenuTreeDataBO implements Serializable {

        private static final long serialVersionUID = -1924333960332380406L;

        private Long menuId;
        private String menuName;
        private Long menuParentId;
        private Integer menuSort;
        private List<MenuTreeDataBO> children;
    }
}
