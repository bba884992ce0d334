/*
 * Removes gray-release whitelist entries. The void signature gives callers no count of removed
 * rows, and no checked exception is declared.
 */
package com.quanovio.authority.gray.service;

import com.quanovio.authority.gray.bo.DelGrayGrantUsersReqBO;

public interface DelGrayGrantUsersService {
    /**
     * 根据应用ids和用户id删除灰度白名单
     * @param delGrayGrantUsersReqBO
     */
    void delGrayGrantUsers(DelGrayGrantUsersReqBO delGrayGrantUsersReqBO);
}
