/*
 * Resets all messages for the request's recId to unread through MessageMapper.allUnRead, run
 * inside a Spring transaction.
 */
package com.quanovio.authority.busi.impl.message;

import com.quanovio.authority.dao.MessageMapper;
import com.quanovio.authority.message.bo.AllUnReadReqBO;
import com.quanovio.authority.message.service.AllUnReadBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AllUnReadBusiServiceImpl implements AllUnReadBusiService {

    @Autowired
    private MessageMapper messageMapper;

    @Transactional
    @Override
    public void allUnRead(AllUnReadReqBO allUnReadReqBO) {
        // recId is not checked for null and goes straight to the mapper as the request holds it.
        Long recId = allUnReadReqBO.getRecId();
        messageMapper.allUnRead(recId);
    }
}
