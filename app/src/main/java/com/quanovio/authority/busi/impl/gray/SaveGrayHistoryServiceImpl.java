/*
 * Exposes a POST endpoint with no request body that calls GraySwitchMapper.saveGrayHistory inside
 * a transaction. This class supplies no input, so what gets saved is set entirely by the mapper's
 * statement.
 */
package com.quanovio.authority.busi.impl.gray;

import com.quanovio.authority.dao.GraySwitchMapper;
import com.quanovio.authority.gray.service.SaveGrayHistoryService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.gray.service.SaveGrayHistoryService")
public class SaveGrayHistoryServiceImpl implements SaveGrayHistoryService {
    private static final Logger log = LoggerFactory.getLogger(SaveGrayHistoryServiceImpl.class);

    @Autowired
    private GraySwitchMapper graySwitchMapper;

    @Override
    @Transactional
    @PostMapping("saveGrayHistory")
    public void saveGrayHistory() {
        // A runtime exception from the mapper rolls the transaction back. On success the caller
        // receives no result.
        graySwitchMapper.saveGrayHistory();
    }
}
