/*
 * Deletes messages picked by id for a given recId, passing the request's id list and recId
 * unchanged to MessageMapper.deleteByMessageIds inside a transaction.
 */
package com.quanovio.authority.busi.impl.message;

import com.quanovio.authority.dao.MessageMapper;
import com.quanovio.authority.message.bo.DeleteByIdsReqBO;
import com.quanovio.authority.message.service.DeleteByIdsBusiService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DeleteByIdsBusiServiceImpl implements DeleteByIdsBusiService {

    @Autowired
    private MessageMapper messageMapper;

    @Transactional
    @Override
    public void deleteByMessageIds(DeleteByIdsReqBO deleteByIdsReqBO) {
        List<Long> messageId = deleteByIdsReqBO.getMessageId();
        // A null or empty id list is passed through as it is, so the mapper's handling decides
        // what, if anything, is deleted.
        messageMapper.deleteByMessageIds(messageId, deleteByIdsReqBO.getRecId());
    }
}
