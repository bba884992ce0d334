/*
 * Marks all messages as read for the request's recId by passing it to MessageMapper.allHaveRead
 * inside a Spring transaction.
 */
package com.quanovio.authority.busi.impl.message;

import com.quanovio.authority.dao.MessageMapper;
import com.quanovio.authority.message.bo.AllHaveReadReqBO;
import com.quanovio.authority.message.service.AllHaveReadBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class AllHaveReadBusiServiceImpl implements AllHaveReadBusiService {

    @Autowired
    private MessageMapper messageMapper;

    /**
     * The transaction rolls back the bulk update if the mapper throws an unchecked exception.
     */
    @Transactional
    @Override
    public void allHaveRead(AllHaveReadReqBO allHaveReadReqBO){
        Long recId = allHaveReadReqBO.getRecId();
        messageMapper.allHaveRead(recId);
    }
}
