/*
 * Declares one operation that adds a menu catalog described by an AddMenuCatalogReqBO, signalling
 * business failures through the checked ZTBusinessException.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.AddMenuCatalogReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

public interface AddMenuCatalogBusiService {

    /**
     * 运营端添加资源目录
     * @param addMenuCatalogReqBO
     * @throws ZTBusinessException
     */
    void addMenuCatalog(AddMenuCatalogReqBO addMenuCatalogReqBO) throws ZTBusinessException;
}
