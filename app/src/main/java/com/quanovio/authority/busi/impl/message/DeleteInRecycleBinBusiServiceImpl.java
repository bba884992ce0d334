/*
 * Deletes the listed messages from the recycle bin for the request's recId by handing the id list
 * and recId to MessageMapper.deleteInRecycleBin inside a Spring transaction.
 */
package com.quanovio.authority.busi.impl.message;

import com.quanovio.authority.dao.MessageMapper;
import com.quanovio.authority.message.bo.DeleteInRecycleBinReqBO;
import com.quanovio.authority.message.service.DeleteInRecycleBinBusiService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class DeleteInRecycleBinBusiServiceImpl implements DeleteInRecycleBinBusiService {

    @Autowired
    private MessageMapper messageMapper;

    @Transactional
    @Override
    public void deleteInRecycleBin(DeleteInRecycleBinReqBO deleteInRecycleBinReqBO) {
        List<Long> messageId = deleteInRecycleBinReqBO.getMessageId();
        // The ids are neither checked nor deduplicated here, and rows that the mapper does not
        // match are simply left alone.
        messageMapper.deleteInRecycleBin(messageId, deleteInRecycleBinReqBO.getRecId());
    }
}
