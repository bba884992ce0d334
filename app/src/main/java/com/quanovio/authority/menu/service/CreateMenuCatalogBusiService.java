/*
 * Contract that builds a menu from CreateMenuCatalogReqBO and answers with a
 * CreateMenuCatalogRspBO.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.CreateMenuCatalogReqBO;
import com.quanovio.authority.menu.bo.CreateMenuCatalogRspBO;

public interface CreateMenuCatalogBusiService {

    CreateMenuCatalogRspBO createMenu(CreateMenuCatalogReqBO reqBO);
}
