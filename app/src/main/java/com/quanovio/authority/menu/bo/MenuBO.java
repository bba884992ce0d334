/*
 * Menu node used by the detail, by-parent and tree-list responses; children nests MenuBO
 * recursively, and isParent, menuStatus and sort are Integers that stay null when unset.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MenuBO implements Serializable {

    private static final long serialVersionUID = 1250839691789098209L;

    private Long menuId;
    private Long parentId;
    private String menuName;
    private String parentMenuName;
    private Integer isParent;
    private Integer menuStatus;
    private String menuIcon;
    private Integer sort;
    private String menuUri;
    private String domainCode;
    private List<MenuBO> children;
}
