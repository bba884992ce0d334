/*
 * Single void deletion operation keyed by a DeleteGrayByAppIdReqBO. It declares no checked
 * exceptions, so callers need no catch block for it.
 */
package com.quanovio.authority.gray.service;

import com.quanovio.authority.gray.bo.DeleteGrayByAppIdReqBO;

public interface DeleteGrayByAppIdBusiService {
    /**
     * 删除动作
     * @param bo
     */
    void deleteGrayByAppId(DeleteGrayByAppIdReqBO bo);

}
