/*
 * Consumes RecoverInRecycleBinReqBO, whose del value picks the destination list; the call returns
 * nothing.
 */
package com.quanovio.authority.message.service;

import com.quanovio.authority.message.bo.RecoverInRecycleBinReqBO;

/**
 * 回收站撤回接口 应装入待办还是已办
 */
public interface RecoverInRecycleBinBusiService {

    void recoverInRecycleBin(RecoverInRecycleBinReqBO req);

}
