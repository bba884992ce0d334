/*
 * Updates a dictionary entry and reports whether any row changed. The BO is copied into a new PO.
 * If the BO carries no id, that id is first resolved from the parent id and dicVal, and the PO
 * then goes to the same update-by-id call.
 */
package com.quanovio.authority.busi.impl.dic;

import com.quanovio.authority.dao.DictionariesMapper;
import com.quanovio.authority.dic.bo.DictionariesBO;
import com.quanovio.authority.dic.service.UpdateDictionariesByDicCodeService;
import com.quanovio.authority.po.DictionariesPO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @description 更新字典根据字典编号
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.dic.service.UpdateDictionariesByDicCodeService")
public class UpdateDictionariesByDicCodeServiceImpl implements UpdateDictionariesByDicCodeService {
    private static final Logger log = LoggerFactory.getLogger(UpdateDictionariesByDicCodeServiceImpl.class);
    @Autowired
    private DictionariesMapper dictionariesMapper;

    /**
     * The update goes through updateByDicId, the same call UpdateCommite uses, and the dicCode
     * parameter is the whole BO. Without an id, the entry is the one whose code (dicVal) it names
     * under its parent.
     */
    @Override
    @Transactional
    @PostMapping("updateByDicCode")
    public Boolean updateByDicCode(@RequestBody DictionariesBO dicCode) {
        // The PO is created whatever the input, so a null body still reaches the update as an
        // empty PO rather than as null.
        DictionariesPO dictionariesPO = new DictionariesPO();
        if (dicCode != null)
            BeanUtils.copyProperties(dicCode, dictionariesPO);
        if (dicCode != null && dicCode.getDicId() == null) {
            DictionariesPO byCode = dictionariesMapper.selectDicByDicVal(dicCode.getpId(), dicCode.getDicVal());
            // If no entry matches that parent and value, dicId stays null and the update still
            // runs.
            dictionariesPO.setDicId(byCode == null ? null : byCode.getDicId());
        }
        // The row count decides the result: one updated row gives true and zero gives false. Any
        // nonzero count, including more than one, gives true.
        int result = dictionariesMapper.updateByDicId(dictionariesPO);
        if (result != 0)
            return true;
        else return false;
    }
}
