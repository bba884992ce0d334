/*
 * Marks the listed message ids as read for the request's recId through MessageMapper.haveRead, run
 * inside a Spring transaction.
 */
package com.quanovio.authority.busi.impl.message;

import com.quanovio.authority.dao.MessageMapper;
import com.quanovio.authority.message.bo.HaveReadReqBO;
import com.quanovio.authority.message.service.HaveReadBusiService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class HaveReadBusiServiceImpl implements HaveReadBusiService {

    @Autowired
    private MessageMapper messageMapper;


    /**
     * A runtime failure in the mapper rolls back every update made by this call, not just part of
     * them.
     */
    @Transactional
    @Override
    public void haveRead(HaveReadReqBO haveReadReqBO){
        List<Long> messageId = haveReadReqBO.getMessageId();
        messageMapper.haveRead(messageId, haveReadReqBO.getRecId());
    }
}
