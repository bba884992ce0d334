/*
 * Unlike the void message services here, this call returns a response object built for the given
 * request.
 */
package com.quanovio.authority.message.service;

import com.quanovio.authority.message.bo.SelectNoReadMessageReqBO;
import com.quanovio.authority.message.bo.SelectNoReadMessageRspBO;

/**
 * 查询总未读消息数
 */
public interface SelectNoReadMessageBusiService {

    SelectNoReadMessageRspBO selectNoReadMessage(SelectNoReadMessageReqBO req);

}
