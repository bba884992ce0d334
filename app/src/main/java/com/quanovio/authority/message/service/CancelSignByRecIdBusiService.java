/*
 * Takes one CancelSignByRecIdReqBO and returns nothing, so success shows only in stored state.
 */
package com.quanovio.authority.message.service;

import com.quanovio.authority.message.bo.CancelSignByRecIdReqBO;

/**
 * 消息撤回未读
 */
public interface CancelSignByRecIdBusiService {

    void cancelSignByRecId(CancelSignByRecIdReqBO req);
}
