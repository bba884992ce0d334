/*
 * Declares one lookup that maps a SelectSpecialDayByIdReqBO to a SelectSpecialDayByIdRspBO, with
 * the request object as its only input.
 */
package com.quanovio.authority.workday.service;

import com.quanovio.authority.workday.bo.SelectSpecialDayByIdReqBO;
import com.quanovio.authority.workday.bo.SelectSpecialDayByIdRspBO;

/**
 * 查询特殊日
 */
public interface SelectSpecialDayByIdService {

    SelectSpecialDayByIdRspBO selectSpecialDayById(SelectSpecialDayByIdReqBO selectSpecialDayByIdReqBO);
}
