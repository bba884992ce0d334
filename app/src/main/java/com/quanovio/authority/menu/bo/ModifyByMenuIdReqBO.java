/*
 * Input to ModifyByMenuIdBusiService.updateByMenuId, naming a menu by menuId and carrying its
 * parent, name, code, remark, icon, type, uri, meta, image, component and domain. openType,
 * menuEnable and menuStatus are Integers, so they can be null as well as zero.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class ModifyByMenuIdReqBO extends ReqInfo {

    private static final long serialVersionUID = -2965389101175394601L;

    private Long menuId;
    private Long parentId;
    private String menuName;
    private String menuCode;
    private String remark;
    private String menuIcon;
    private String menuType;
    private Integer openType;
    private String domainCode;
    private String menuUri;
    private String menuMeta;
    private String menuImg;
    private Integer menuEnable;
    private String menuComponent;
    private Integer menuStatus;
}
