/*
 * Contract returning the list of menu domain codes; its request type carries no fields at all.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelectMenuDomainListReqBO;
import com.quanovio.authority.menu.bo.SelectMenuDomainListRspBO;

public interface SelectMenuDomainListBusiService {

    SelectMenuDomainListRspBO getMenuDomainList(SelectMenuDomainListReqBO reqBO);
}
