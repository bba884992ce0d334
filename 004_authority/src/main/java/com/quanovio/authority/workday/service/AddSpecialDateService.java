/*
 * Declares one void operation that takes a SpecialDateReqBO, so a failure can only come back as
 * ZTBusinessException.
 */
package com.quanovio.authority.workday.service;

import com.quanovio.authority.workday.bo.SpecialDateReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

/**
 * 新增工作日/节假日/调休日
 */
public interface AddSpecialDateService {

    void addSpecialDate(SpecialDateReqBO specialDateReqBO) throws ZTBusinessException;
}
