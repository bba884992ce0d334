/*
 * Contract that applies ModifyByMenuIdReqBO to the menu it names and returns ModifyByMenuIdRspBO.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.ModifyByMenuIdReqBO;
import com.quanovio.authority.menu.bo.ModifyByMenuIdRspBO;

public interface ModifyByMenuIdBusiService {

    ModifyByMenuIdRspBO updateByMenuId(ModifyByMenuIdReqBO reqBO);
}
