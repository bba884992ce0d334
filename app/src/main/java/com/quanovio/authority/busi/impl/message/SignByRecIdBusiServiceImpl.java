/*
 * Forwards the request's message id list and recId to MessageMapper.signByRecId inside a Spring
 * transaction, with no checks or changes to the input.
 */
package com.quanovio.authority.busi.impl.message;

import com.quanovio.authority.dao.MessageMapper;
import com.quanovio.authority.message.bo.SignByRecIdReqBO;
import com.quanovio.authority.message.service.SignByRecIdBusiService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class SignByRecIdBusiServiceImpl implements SignByRecIdBusiService {

    @Autowired
    private MessageMapper messageMapper;


    @Transactional
    @Override
    public void signByRecId(SignByRecIdReqBO signByRecIdReqBO) {
        List<Long> messageId = signByRecIdReqBO.getMessageId();
        // Ids and recId go together in one call, so a failure rolls back the whole batch.
        messageMapper.signByRecId(messageId, signByRecIdReqBO.getRecId());
    }
}
