/*
 * Request naming a menu with its parent, name and extApplicationCode; it extends ReqInfo, and
 * equality covers the inherited fields too.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UpdateByMenuIdReqBO extends ReqInfo {

    private static final long serialVersionUID = 7993788405184598860L;

    private Long menuId;
    private Long parentId;
    private String menuName;
    private String extApplicationCode;
}
