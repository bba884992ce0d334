/*
 * Removes entries from the recycle bin as the request describes, with no return value.
 */
package com.quanovio.authority.message.service;

import com.quanovio.authority.message.bo.DeleteInRecycleBinReqBO;

/**
 * 回收站删除服务
 */
public interface DeleteInRecycleBinBusiService {

    void deleteInRecycleBin(DeleteInRecycleBinReqBO req);
}
