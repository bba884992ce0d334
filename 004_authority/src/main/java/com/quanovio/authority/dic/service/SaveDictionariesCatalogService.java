/*
 * Interface whose one method takes a SaveDicCatalogReqBO, returns a Long and declares that it may
 * throw ZTBusinessException.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.SaveDicCatalogReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

public interface SaveDictionariesCatalogService {
    Long saveDictionariesCatalog(SaveDicCatalogReqBO addDicPO) throws ZTBusinessException;
}
