/*
 * Moves a dictionary entry one place up among its siblings by swapping order values with the
 * neighbour returned by selectUpOrderDic. The entry is loaded by id, its pId and order pick the
 * preceding sibling, and two single-field order updates exchange the two positions. Both writes
 * share one transaction, so the swap is applied together or not at all.
 */
package com.quanovio.authority.busi.impl.dic;

import com.quanovio.authority.dao.DictionariesMapper;
import com.quanovio.authority.dic.bo.ChangeDicOrderReqBO;
import com.quanovio.authority.dic.service.ChangeDicOrderUpBusiService;
import com.quanovio.authority.po.DictionariesPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.dic.service.ChangeDicOrderUpBusiService")
public class ChangeDicOrderUpBusiServiceImpl implements ChangeDicOrderUpBusiService {

    private static final Logger log = LoggerFactory.getLogger(ChangeDicOrderUpBusiServiceImpl.class);

    @Autowired
    DictionariesMapper dictionariesMapper;

    @Transactional
    @PostMapping("changeDicOrderUp")
    public void changeDicOrderUp(@RequestBody ChangeDicOrderReqBO changeDicOrderReqBO){
        DictionariesPO dictionaries = dictionariesMapper.selectDicByDicId(changeDicOrderReqBO.getDicId());
        DictionariesPO upDictionaries = dictionariesMapper.selectUpOrderDic(dictionaries.getpId(),dictionaries.getOrder());
        // A missing neighbour, such as when the entry is already first, leaves both rows
        // untouched.
        if(upDictionaries!=null) {
            DictionariesPO orderDic = new DictionariesPO();
            orderDic.setDicId(changeDicOrderReqBO.getDicId());
            // Example: entry 10 at order 3 with upper neighbour 9 at order 2. Entry 10 takes 2,
            // and entry 9 then takes 3 from the value read before any write.
            orderDic.setOrder(upDictionaries.getOrder());
            dictionariesMapper.updateByDicId(orderDic);
            // A fresh object keeps the first entry's id and order out of the second update.
            orderDic = new DictionariesPO();
            orderDic.setDicId(upDictionaries.getDicId());
            orderDic.setOrder(dictionaries.getOrder());
            dictionariesMapper.updateByDicId(orderDic);
        }
    }

}
