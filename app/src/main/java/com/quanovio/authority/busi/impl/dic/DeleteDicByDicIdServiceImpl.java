/*
 * Deletes a batch of dictionary entries by passing the id list from the request directly to
 * deleteDicByDicIds inside a transaction. No child check or existence check is made here. How an
 * empty list or ids with children are handled is decided by the mapper statement.
 */
package com.quanovio.authority.busi.impl.dic;

import com.quanovio.authority.dao.DictionariesMapper;
import com.quanovio.authority.dic.bo.DeleteByDicidReqBO;
import com.quanovio.authority.dic.service.DeleteDicByDicIdService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.dic.service.DeleteDicByDicIdService")
public class DeleteDicByDicIdServiceImpl implements DeleteDicByDicIdService {

    private static final Logger log = LoggerFactory.getLogger(DeleteDicByDicIdServiceImpl.class);

    @Autowired
    DictionariesMapper dictionariesMapper;

    @Transactional
    @PostMapping("deleteDicByDicIds")
    public void deleteDicByDicIds(@RequestBody DeleteByDicidReqBO deleteByDicidReqBO){
        // The list is not filtered, deduplicated or checked for size before it reaches the mapper.
        List<Long> dicIds= deleteByDicidReqBO.getDicIds();
        dictionariesMapper.deleteDicByDicIds(dicIds);
    }

}
