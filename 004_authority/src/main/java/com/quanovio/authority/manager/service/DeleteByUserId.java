/*
 * Contract for removing several second-level administrator records in one call, with the records
 * chosen by a DeleteByUserIds request.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.DeleteByUserIds;

public interface DeleteByUserId {
    /**
     * 批量删除二级管理员信息
     *
     * @param deleteByPrimaryKeyId
     */
    void deleteByPrimaryKeys(DeleteByUserIds deleteByPrimaryKeyId);
}
