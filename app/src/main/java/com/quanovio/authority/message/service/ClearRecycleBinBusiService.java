/*
 * Single void call; the request object alone decides what gets cleared.
 */
package com.quanovio.authority.message.service;

import com.quanovio.authority.message.bo.ClearRecycleBinReqBO;

/**
 * 清空回收站
 */
public interface ClearRecycleBinBusiService {

    void clearRecycleBin(ClearRecycleBinReqBO req);

}
