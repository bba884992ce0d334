/*
 * Deletes by message ids carried in DeleteByIdsReqBO and reports no result.
 */
package com.quanovio.authority.message.service;

import com.quanovio.authority.message.bo.DeleteByIdsReqBO;

/**
 * 消息删除
 */
public interface DeleteByIdsBusiService {

    void deleteByMessageIds(DeleteByIdsReqBO req);

}
