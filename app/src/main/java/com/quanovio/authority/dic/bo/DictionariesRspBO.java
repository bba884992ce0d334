/*
 * Returns a list of dictionary entries along with the shared response fields of RspBaseBO;
 * toString prints the whole list.
 */
package com.quanovio.authority.dic.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.List;

public class DictionariesRspBO extends RspBaseBO {
    private static final long serialVersionUID = -7982889609679092148L;
    /**
     * This field is package-private, not private, so classes in the dic.bo package can read and
     * write it without the accessors.
     */
    List<DictionariesBO> dictionariesBOList;

    public List<DictionariesBO> getDictionariesBOList() {
        return dictionariesBOList;
    }

    public void setDictionariesBOList(List<DictionariesBO> dictionariesBOList) {
        this.dictionariesBOList = dictionariesBOList;
    }

    @Override
    public String toString() {
        return "DictionariesRspBO{" +
                "dictionariesBOList=" + dictionariesBOList +
                '}';
    }
}
