/*
 * Declares one void deletion operation whose only input is a DeleteSpecialDateByIdReqBO.
 */
package com.quanovio.authority.workday.service;

import com.quanovio.authority.workday.bo.DeleteSpecialDateByIdReqBO;

/**
 * 删除工作日/节假日/调休日
 */
public interface DeleteSpecialDateByIdService {

    void deleteSpecialDateById(DeleteSpecialDateByIdReqBO deleteSpecialDateByIdReqBO);
}
