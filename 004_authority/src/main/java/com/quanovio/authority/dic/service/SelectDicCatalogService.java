/*
 * Interface with one method that maps a SelectDicCatalogReqBO request to a SelectDicCatalogRspBO
 * response.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.SelectDicCatalogReqBO;
import com.quanovio.authority.dic.bo.SelectDicCatalogRspBO;

public interface SelectDicCatalogService {
    SelectDicCatalogRspBO selectDicCatalog(SelectDicCatalogReqBO catalogPO);
}
