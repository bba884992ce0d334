/*
 * Fetches the details of a single resource by its menu ID, taking a SelectDetailByMenuIdReqBO and
 * returning a SelectDetailByMenuIdRspBO.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelectDetailByMenuIdReqBO;
import com.quanovio.authority.menu.bo.SelectDetailByMenuIdRspBO;

public interface SelectDetailByMenuIdBusiService {

    /**
     * 根据资源ID查询资源详情
     *
     * @param selectDetailByMenuIdReqBO
     * @return
     */
    SelectDetailByMenuIdRspBO selectDetailByMenuId(SelectDetailByMenuIdReqBO selectDetailByMenuIdReqBO);
}
