/*
 * Menu tree node with nested children and authButtons lists, sortable by its order field.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;

import lombok.Data;

@Data
public class MenuTreeRspBO implements Comparable<MenuTreeRspBO>, Serializable {

    private static final long serialVersionUID = 1972082665712176084L;

    private Long menuId;
    private Long parentId;
    private String menuName;
    private String type;
    private Integer order;
    /**
     * These primitive booleans default to false, while the Integer order is null until set.
     */
    private boolean hasSel;
    private boolean flag;
    private List<MenuTreeRspBO> children;
    private List<MenuTreeRspBO> authButtons;

    /**
     * Compares only order with nulls last, so orders 2, null, 1 sort to 1, 2, null; equal orders
     * return 0, and a stable List.sort keeps their input order.
     */
    @Override
    public int compareTo(MenuTreeRspBO other) {
        return Comparator.nullsLast(Comparator.<Integer>naturalOrder()).compare(order, other.getOrder());
    }
}
