/*
 * Contract for applying a batch of menu id and sort pairs, returning nothing.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.ChangeMenuSortReqBO;

public interface ChangeMenuOrderBusiService {

    void sortMenu(ChangeMenuSortReqBO reqBO);
}
