/*
 * Contract for adding an administrator from an AddManagerReqBO; implementations report business
 * failures through the checked ZTBusinessException.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.AddManagerReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

public interface AddManagerBusiService {

    /**
     * 添加管理员
     *
     * @param addManagerReqBO
     */
    void addManager(AddManagerReqBO addManagerReqBO) throws ZTBusinessException;
}
