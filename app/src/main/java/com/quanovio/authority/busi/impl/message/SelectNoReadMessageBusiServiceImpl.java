/*
 * Counts unread messages for the request's recId through MessageMapper.selectNoReadMessage and
 * returns that count wrapped in a SelectNoReadMessageRspBO.
 */
package com.quanovio.authority.busi.impl.message;

import com.quanovio.authority.dao.MessageMapper;
import com.quanovio.authority.message.bo.SelectNoReadMessageReqBO;
import com.quanovio.authority.message.bo.SelectNoReadMessageRspBO;
import com.quanovio.authority.message.service.SelectNoReadMessageBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SelectNoReadMessageBusiServiceImpl implements SelectNoReadMessageBusiService {

    @Autowired
    private MessageMapper messageMapper;

    /**
     * The method only reads, yet the annotation still runs the count query inside a transaction.
     */
    @Transactional
    @Override
    public SelectNoReadMessageRspBO selectNoReadMessage(SelectNoReadMessageReqBO selectNoReadMessageReqBO) {
        // The count is stored just as the mapper returns it, so a null result reaches the response
        // as null, not zero.
        Long count = messageMapper.selectNoReadMessage(selectNoReadMessageReqBO.getRecId());
        SelectNoReadMessageRspBO selectNoReadMessageRspBO = new SelectNoReadMessageRspBO();
        selectNoReadMessageRspBO.setCount(count);
        return selectNoReadMessageRspBO;
    }
}
