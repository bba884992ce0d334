/*
 * Loads a single dictionary entry by its id, for example to fill an edit form. The id from the
 * request goes to the mapper, and when a row comes back its properties are copied into a new
 * DictionariesBO that is wrapped in the response.
 */
package com.quanovio.authority.busi.impl.dic;

import com.quanovio.authority.dao.DictionariesMapper;
import com.quanovio.authority.dic.bo.DictionariesBO;
import com.quanovio.authority.dic.bo.SelectUpdateInitialReqBO;
import com.quanovio.authority.dic.bo.SelectUpdateInitialRspBO;
import com.quanovio.authority.dic.service.SelectUpdateInitialService;
import com.quanovio.authority.po.DictionariesPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.dic.service.SelectUpdateInitialService")
public class SelectUpdateInitialServiceImpl implements SelectUpdateInitialService {
    private static final Logger log = LoggerFactory.getLogger(SelectUpdateInitialServiceImpl.class);

    @Autowired
    private DictionariesMapper dictionariesMapper;


    @Override
    @PostMapping("selectUpdateInitial")
    public SelectUpdateInitialRspBO selectUpdateInitial(@RequestBody SelectUpdateInitialReqBO selectUpdateInitialReqBO) {
        Long dicId=selectUpdateInitialReqBO.getDicId();
        DictionariesPO dictionariesPO=dictionariesMapper.selectUpdateInitial(dicId);
        // The BO is created before the lookup result is checked, so when no row matches the id the
        // response still holds a non-null DictionariesBO with unset fields. Callers must check its
        // fields, not test the object for null.
        DictionariesBO dictionariesBO=new DictionariesBO();
        if (dictionariesPO!=null){
            // Spring's BeanUtils copies the properties whose names match and whose types are
            // assignable; properties found on only one side keep their defaults.
            BeanUtils.copyProperties(dictionariesPO,dictionariesBO);
        }
        SelectUpdateInitialRspBO selectUpdateInitialRspBO=new SelectUpdateInitialRspBO();
        selectUpdateInitialRspBO.setDictionariesBO(dictionariesBO);
        return selectUpdateInitialRspBO;
    }
}
