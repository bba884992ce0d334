/*
 * Request to add a menu catalog entry with id, name, code and two application codes; equals and
 * hashCode also include the fields inherited from ReqInfo.
 */
package com.quanovio.authority.menu.bo;

import com.quanovio.plugin.base.bo.ReqInfo;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class AddMenuCatalogReqBO extends ReqInfo {

    private static final long serialVersionUID = 8073436077787560320L;

    private Long menuId;
    private String menuName;
    private String menuCode;
    private String applicationCode;
    private String extApplicationCode;
}
