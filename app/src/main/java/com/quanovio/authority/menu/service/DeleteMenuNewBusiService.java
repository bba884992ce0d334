/*
 * Contract that deletes the menus described by DeleteMenuNewReqBO and reports back through
 * DeleteMenuNewRspBO.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.DeleteMenuNewReqBO;
import com.quanovio.authority.menu.bo.DeleteMenuNewRspBO;

public interface DeleteMenuNewBusiService {

    DeleteMenuNewRspBO deleteMenu(DeleteMenuNewReqBO deleteMenuReqBO);
}
