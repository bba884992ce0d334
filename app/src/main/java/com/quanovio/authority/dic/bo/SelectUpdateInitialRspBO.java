/*
 * Wraps a single DictionariesBO with the shared response fields of RspBaseBO; the entry stays null
 * until it is set, and toString prints it.
 */
package com.quanovio.authority.dic.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

public class SelectUpdateInitialRspBO extends RspBaseBO {
    private DictionariesBO dictionariesBO;

    public DictionariesBO getDictionariesBO() {
        return dictionariesBO;
    }

    public void setDictionariesBO(DictionariesBO dictionariesBO) {
        this.dictionariesBO = dictionariesBO;
    }

    @Override
    public String toString() {
        return "SelectUpdateInitialRspBO{" +
                "dictionariesBO=" + dictionariesBO +
                '}';
    }
}
