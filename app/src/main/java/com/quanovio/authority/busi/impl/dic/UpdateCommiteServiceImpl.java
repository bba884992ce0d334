/*
 * Saves edits to a dictionary entry. The incoming BO is mapped to a DictionariesPO and passed to
 * the mapper's update by id inside a transaction, and no result is reported back.
 */
package com.quanovio.authority.busi.impl.dic;

import com.quanovio.authority.dao.DictionariesMapper;
import com.quanovio.authority.dic.bo.DictionariesBO;
import com.quanovio.authority.dic.service.UpdateCommiteService;
import com.quanovio.authority.po.DictionariesPO;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 字典保存修改功能
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.dic.service.UpdateCommiteService")
public class UpdateCommiteServiceImpl implements UpdateCommiteService {
    private static final Logger log = LoggerFactory.getLogger(UpdateCommiteServiceImpl.class);

    @Autowired
    private DictionariesMapper dictionariesMapper;


    @Override
    @Transactional
    @PostMapping("UpdateCommite")
    public void UpdateCommite(@RequestBody DictionariesBO dictionariesBO) {
        DictionariesPO dictionariesPO = null;
        // The mapping runs only for a non-null body; with a null body the mapper receives null.
        if(dictionariesBO != null){
            dictionariesPO = BeanMapper.map(dictionariesBO,DictionariesPO.class);
        }
        // The update is keyed on dicId, so the BO must carry the id of the entry to change. The
        // affected-row count is not checked here, unlike in updateByDicCode.
        dictionariesMapper.updateByDicId(dictionariesPO);
    }
}
