/*
 * Updates a resource's information by its menu ID from an UpdateByMenuIdReqBO, declaring
 * ZTBusinessException for business failures.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.UpdateByMenuIdReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

public interface UpdateByMenuIdBusiService {

    /**
     * 更新资源信息
     *
     * @param updateByMenuIdReqBO
     */
    void updateByMenuId(UpdateByMenuIdReqBO updateByMenuIdReqBO) throws ZTBusinessException;
}
