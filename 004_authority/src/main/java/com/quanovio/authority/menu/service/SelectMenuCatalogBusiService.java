/*
 * Queries menu catalogs from a SelectMenuCatalogReqBO and returns them in a
 * SelectMenuCatalogRspBO, declaring no checked exception.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelectMenuCatalogReqBO;
import com.quanovio.authority.menu.bo.SelectMenuCatalogRspBO;

public interface SelectMenuCatalogBusiService {

    /**
     * 查询菜单目录方法
     *
     * @param selectMenuCatalogReqBO
     * @return
     */
    SelectMenuCatalogRspBO selectMenuCatalog(SelectMenuCatalogReqBO selectMenuCatalogReqBO);
}
