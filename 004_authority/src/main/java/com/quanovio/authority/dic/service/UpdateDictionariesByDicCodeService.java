/*
 * Interface whose one method takes a DictionariesBO and returns a boxed Boolean.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.DictionariesBO;

public interface UpdateDictionariesByDicCodeService {

    /**
     * 更新字典是否生效
     */
    Boolean updateByDicCode(DictionariesBO bo);
}
