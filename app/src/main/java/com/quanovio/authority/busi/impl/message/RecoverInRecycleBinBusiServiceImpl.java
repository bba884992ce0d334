/*
 * Passes the request's message id list and recId unchanged to MessageMapper.recoverInRecycleBin,
 * inside a Spring transaction so the restore applies as one unit.
 */
package com.quanovio.authority.busi.impl.message;

import com.quanovio.authority.dao.MessageMapper;
import com.quanovio.authority.message.bo.RecoverInRecycleBinReqBO;
import com.quanovio.authority.message.service.RecoverInRecycleBinBusiService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 *恢复消息
 */
@Service
public class RecoverInRecycleBinBusiServiceImpl implements RecoverInRecycleBinBusiService {

    @Autowired
    private MessageMapper messageMapper;

    @Transactional
    @Override
    public void recoverInRecycleBin(RecoverInRecycleBinReqBO recoverInRecycleBinReqBO) {
        List<Long> messageId = recoverInRecycleBinReqBO.getMessageId();
        // The id list is used as given, with no null or empty check before the mapper call, so any
        // such case is left to the mapper.
        messageMapper.recoverInRecycleBin(messageId, recoverInRecycleBinReqBO.getRecId());
    }
}
