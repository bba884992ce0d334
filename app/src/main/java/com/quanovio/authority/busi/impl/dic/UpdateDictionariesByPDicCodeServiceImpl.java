/*
 * Implements the dictionary update service; updateByDicCode ignores its argument and returns null
 * without touching any storage.
 */
package com.quanovio.authority.busi.impl.dic;

import com.quanovio.authority.dic.bo.DictionariesBO;
import com.quanovio.authority.dic.service.UpdateDictionariesByPDicCodeService;

public class UpdateDictionariesByPDicCodeServiceImpl implements UpdateDictionariesByPDicCodeService {
    @Override
    public Boolean updateByDicCode(DictionariesBO dicCode) {
        return null;
    }
}
