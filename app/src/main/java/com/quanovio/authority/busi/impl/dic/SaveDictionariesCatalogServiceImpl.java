/*
 * Creates a dictionary catalog entry and returns its id, rejecting a value that already exists
 * under the same parent. The request is mapped into a DictionariesPO and checked through
 * selectDicByDicVal on its pId and dicVal. It is then inserted with insertDicCatalog, and the PO's
 * dicId is returned. All of this runs in one transaction.
 */
package com.quanovio.authority.busi.impl.dic;

import com.quanovio.authority.dao.DictionariesMapper;
import com.quanovio.authority.dic.bo.SaveDicCatalogReqBO;
import com.quanovio.authority.dic.service.SaveDictionariesCatalogService;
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
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.dic.service.SaveDictionariesCatalogService")
public class SaveDictionariesCatalogServiceImpl implements SaveDictionariesCatalogService {

    private static final Logger log = LoggerFactory.getLogger(SaveDictionariesCatalogServiceImpl.class);

    @Autowired
    DictionariesMapper dictionariesMapper;

    @Transactional
    @PostMapping("saveDictionariesCatalog")
    public Long saveDictionariesCatalog(@RequestBody SaveDicCatalogReqBO saveDicCatalogReqBO){
        DictionariesPO dictionariesPO = null;
        if(saveDicCatalogReqBO != null){
            dictionariesPO = BeanMapper.map(saveDicCatalogReqBO, DictionariesPO.class);
        }
        // The duplicate check uses the same (pId, dicVal) lookup as the detail insert, so catalogs
        // and details are checked by the same query.
        DictionariesPO dicPO = dictionariesMapper.selectDicByDicVal(dictionariesPO.getpId(),dictionariesPO.getDicVal());
        if(dicPO!=null){
            // A duplicate stops the call with a business exception, and nothing is inserted.
            throw  new ZTBusinessException("字典目录类型重复！");
        }
        dictionariesMapper.insertDicCatalog(dictionariesPO);
        // The method never assigns dicId after mapping, so the returned value is whatever the
        // insert statement leaves in the object's dicId.
        return dictionariesPO.getDicId();

    }


}
