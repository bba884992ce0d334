/*
 * Interface whose one method takes a SelectDicCataLogPageReqBO and returns a RspPage of
 * DictionariesBO, the same result type that SelectDetailByDicPidService returns.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.DictionariesBO;
import com.quanovio.authority.dic.bo.SelectDicCataLogPageReqBO;
import com.quanovio.plugin.base.bo.RspPage;

public interface SelectDicCatalogPageService {
    RspPage<DictionariesBO> selectDicCatalogPage(SelectDicCataLogPageReqBO selectDicCataLogPagePO);

}
