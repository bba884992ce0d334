/*
 * Deletes a menu node identified by a DeleteMenuReqBO, and callers must handle the checked
 * ZTBusinessException it declares.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.DeleteMenuReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

public interface DeleteMenuBusiService {

    /**
     * 删除节点
     *
     * @param deleteMenuReqBO
     */
    void deleteMenu(DeleteMenuReqBO deleteMenuReqBO) throws ZTBusinessException;
}
