/*
 * Interface with one void method that takes a DictionariesBO.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.DictionariesBO;

public interface UpdateCommiteService {
    /**
     * 更新字典预览
     */
    void UpdateCommite(DictionariesBO bo);
}
