/*
 * Contract that turns SelectMenuTreeListReqBO filters into a SelectMenuTreeListRspBO of MenuBO
 * nodes.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelectMenuTreeListReqBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeListRspBO;

public interface SelectMenuTreeListBusiService {

    SelectMenuTreeListRspBO getMenuList(SelectMenuTreeListReqBO reqBO);
}
