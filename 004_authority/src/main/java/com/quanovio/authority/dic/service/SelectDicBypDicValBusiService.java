/*
 * Interface with one method that maps a SelectDicBypDicValReqBO request to a
 * SelectDicBypDicValRspBO response.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.SelectDicBypDicValReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValRspBO;

public interface SelectDicBypDicValBusiService {

    SelectDicBypDicValRspBO selectDicBypDicVal(SelectDicBypDicValReqBO selectDicBypDicValReqBO);
}
