/*
 * Input to CreateMenuCatalogBusiService.createMenu, describing a menu under a Long parentId, with
 * its name, code, application code, type, status, uri, icon and domain code all held as strings.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CreateMenuCatalogReqBO extends ReqInfo {

    private static final long serialVersionUID = -1313030512954111335L;

    private Long parentId;
    private String menuName;
    private String menuCode;
    private String applicationCode;
    private String menuType;
    private String menuStatus;
    private String menuUri;
    private String menuIcon;
    private String domainCode;
}
