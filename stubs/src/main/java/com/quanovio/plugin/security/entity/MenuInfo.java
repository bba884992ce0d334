// Stand-in for the outside security framework's menu entry (no registry serves it); menus sort by id.
package com.quanovio.plugin.security.entity;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

import lombok.Data;

@Data
public class MenuInfo implements Serializable, Comparable<MenuInfo> {
    private static final long serialVersionUID = 1L;

    private Long menuId;
    private Long parentId;
    private String appCode;
    private String domain;
    private String url;
    private List<MenuInfo> subMenus;

    @Override
    public int compareTo(MenuInfo other) {
        return Comparator.nullsLast(Long::compareTo).compare(menuId, other.menuId);
    }
}
