/*
 * Declares one update of a dictionary entry from a DictionariesBO, returning a Boolean result.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.DictionariesBO;

public interface UpdateDictionariesByPDicCodeService {

    Boolean updateByDicCode(DictionariesBO preDictionariesBO);
}
