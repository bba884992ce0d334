/*
 * Declares one query that maps a QrySpecialDateReqBO to a QrySpecialDateRspBO, with the request
 * object as its only input.
 */
package com.quanovio.authority.workday.service;

import com.quanovio.authority.workday.bo.QrySpecialDateReqBO;
import com.quanovio.authority.workday.bo.QrySpecialDateRspBO;

/**
 * 查询工作日/节假日/调休日列表
 */
public interface QrySpecialDateService {

    QrySpecialDateRspBO qrySpecialDate(QrySpecialDateReqBO qrySpecialDateReqBO);
}
