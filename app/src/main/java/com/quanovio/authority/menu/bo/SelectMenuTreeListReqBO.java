/*
 * Input to SelectMenuTreeListBusiService.getMenuList with application code, menu name, and Integer
 * status and enable values, each nullable.
 */
package com.quanovio.authority.menu.bo;

import java.io.Serializable;

import lombok.Data;

@Data
public class SelectMenuTreeListReqBO implements Serializable {

    private static final long serialVersionUID = -3266167512000633551L;

    private String applicationCode;
    private String menuName;
    private Integer menuStatus;
    private Integer menuEnable;
}
