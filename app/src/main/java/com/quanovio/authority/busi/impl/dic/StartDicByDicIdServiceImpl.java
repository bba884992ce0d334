/*
 * Enables the dictionary entry with a given id, using a single mapper update inside a transaction.
 */
package com.quanovio.authority.busi.impl.dic;

import com.quanovio.authority.dao.DictionariesMapper;
import com.quanovio.authority.dic.bo.DeleteByPidReqBO;
import com.quanovio.authority.dic.service.StartDicByDicIdService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 启用字典
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.dic.service.StartDicByDicIdService")
public class StartDicByDicIdServiceImpl implements StartDicByDicIdService {
    private static final Logger log = LoggerFactory.getLogger(StartDicByDicIdServiceImpl.class);

    @Autowired
    private DictionariesMapper dictionariesMapper;

    @Override
    @Transactional
    @PostMapping("startDicByDicId")
    public void startDicByDicId(@RequestBody DeleteByPidReqBO deleteByPidReqBO) {
        //启用字典
        dictionariesMapper.startDicByDicId(deleteByPidReqBO.getDicId());
    }
}
