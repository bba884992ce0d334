/*
 * Clears the recycle bin for the request's recId by delegating to MessageMapper.clearRecycleBin
 * within a Spring transaction, and does nothing else.
 */
package com.quanovio.authority.busi.impl.message;

import com.quanovio.authority.dao.MessageMapper;
import com.quanovio.authority.message.bo.ClearRecycleBinReqBO;
import com.quanovio.authority.message.service.ClearRecycleBinBusiService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class ClearRecycleBinBusiServiceImpl implements ClearRecycleBinBusiService {

    @Autowired
    private MessageMapper messageMapper;

    /**
     * If the mapper throws an unchecked exception, the clear is rolled back rather than left half
     * done.
     */
    @Transactional
    @Override
    public void clearRecycleBin(ClearRecycleBinReqBO clearRecycleBinReqBO) {
        Long recId = clearRecycleBinReqBO.getRecId();
        messageMapper.clearRecycleBin(recId);
    }

}
