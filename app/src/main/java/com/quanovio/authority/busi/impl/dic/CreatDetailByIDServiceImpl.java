/*
 * Inserts a dictionary detail entry after checking that no entry with the same parent id and
 * dictionary value exists. The request is mapped into a DictionariesPO, selectDicByDicVal checks
 * the (pId, dicVal) pair, and insertById runs only when that check returns nothing. The check and
 * the insert share one transaction.
 */
package com.quanovio.authority.busi.impl.dic;

import com.quanovio.authority.dao.DictionariesMapper;
import com.quanovio.authority.dic.bo.CreatDetailReqBO;
import com.quanovio.authority.dic.service.CreatDetailByIDService;
import com.quanovio.authority.po.DictionariesPO;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.dic.service.CreatDetailByIDService")
public class CreatDetailByIDServiceImpl implements CreatDetailByIDService {

    private static final Logger log = LoggerFactory.getLogger(CreatDetailByIDServiceImpl.class);

    @Autowired
    DictionariesMapper dictionariesMapper;

    @Transactional
    @PostMapping("insertById")
    public void insertById(@RequestBody CreatDetailReqBO creatDetailReqBO){
        DictionariesPO dictionariesPO = null;
        if(creatDetailReqBO != null){
            // BeanMapper builds a new DictionariesPO from the request's matching properties.
            dictionariesPO = BeanMapper.map(creatDetailReqBO, DictionariesPO.class);
        }
        // Both the parent id and the value are sent to the lookup, so the query decides uniqueness
        // for that pair.
        DictionariesPO dicPO = dictionariesMapper.selectDicByDicVal(dictionariesPO.getpId(),dictionariesPO.getDicVal());
        // Any returned row aborts with a business exception before the insert is reached.
        if(dicPO!=null){
            throw new ZTBusinessException("字典键值重复！");
        }
        dictionariesMapper.insertById(dictionariesPO);
    }
}
