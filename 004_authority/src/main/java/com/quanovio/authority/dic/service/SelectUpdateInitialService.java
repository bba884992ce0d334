/*
 * Interface with one method that maps a SelectUpdateInitialReqBO request to a
 * SelectUpdateInitialRspBO response.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.SelectUpdateInitialReqBO;
import com.quanovio.authority.dic.bo.SelectUpdateInitialRspBO;

public interface SelectUpdateInitialService {
    SelectUpdateInitialRspBO selectUpdateInitial(SelectUpdateInitialReqBO updateInitialPO);
}
