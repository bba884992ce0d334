/*
 * Declares one operation that adds a menu one level below another from an AddSublevelMenuReqBO,
 * signalling business failures through ZTBusinessException.
 */
package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.AddSublevelMenuReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

public interface AddSublevelMenuBusiService {

    /**
     * 添加下一级菜单
     * @param addSublevelMenuReqBO
     * @throws ZTBusinessException
     */
    void addSublevelMenu(AddSublevelMenuReqBO addSublevelMenuReqBO) throws ZTBusinessException;
}
