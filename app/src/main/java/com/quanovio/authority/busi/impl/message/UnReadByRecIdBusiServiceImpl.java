/*
 * Marks the listed message ids as unread for the request's recId by passing both unchanged to
 * MessageMapper.unReadByRecId inside a Spring transaction.
 */
package com.quanovio.authority.busi.impl.message;

import com.quanovio.authority.dao.MessageMapper;
import com.quanovio.authority.message.bo.UnReadByRecIdReqBO;
import com.quanovio.authority.message.service.UnReadByRecIdBusiService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UnReadByRecIdBusiServiceImpl implements UnReadByRecIdBusiService {

    @Autowired
    private MessageMapper messageMapper;

    @Transactional
    @Override
    public void unReadByRecId(UnReadByRecIdReqBO unReadByRecIdReqBO) {
        List<Long> messageId = unReadByRecIdReqBO.getMessageId();
        // Nothing is checked before the call, so a null or empty id list reaches the mapper as it
        // is.
        messageMapper.unReadByRecId(messageId, unReadByRecIdReqBO.getRecId());
    }
}
