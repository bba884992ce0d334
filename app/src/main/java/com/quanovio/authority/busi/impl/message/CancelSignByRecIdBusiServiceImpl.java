/*
 * Forwards the request's list of message ids and its recId to MessageMapper.cancelSignByRecId
 * inside a Spring transaction, with no filtering or validation of the ids here.
 */
package com.quanovio.authority.busi.impl.message;

import com.quanovio.authority.dao.MessageMapper;
import com.quanovio.authority.message.bo.CancelSignByRecIdReqBO;
import com.quanovio.authority.message.service.CancelSignByRecIdBusiService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class CancelSignByRecIdBusiServiceImpl implements CancelSignByRecIdBusiService {

    @Autowired
    private MessageMapper messageMapper;

    @Transactional
    @Override
    public void cancelSignByRecId(CancelSignByRecIdReqBO cancelSignByRecIdReqBO) {
        List<Long> messageId = cancelSignByRecIdReqBO.getMessageId();
        // Both values go in one mapper call, so the whole change is covered by the same
        // transaction.
        messageMapper.cancelSignByRecId(messageId, cancelSignByRecIdReqBO.getRecId());
    }
}
