/*
 * Stores gray-release users from one request object. Unlike the delete contracts beside it, it
 * declares the checked ZTBusinessException, so every caller must catch or rethrow it.
 */
package com.quanovio.authority.gray.service;

import com.quanovio.authority.gray.bo.SaveGrayGrantUsersReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

public interface SaveGrayGrantUsersService {

    /**
     * 保存灰度用户
     * @param saveGrayGrantUsersReqBO
     */
    void saveGrayGrantUsers(SaveGrayGrantUsersReqBO saveGrayGrantUsersReqBO) throws ZTBusinessException;

}
