/*
 * Declares one void update that takes the same SpecialDateReqBO as AddSpecialDateService but
 * declares no ZTBusinessException.
 */
package com.quanovio.authority.workday.service;

import com.quanovio.authority.workday.bo.SpecialDateReqBO;

/**
 * 修改特殊日
 */
public interface UpdateSpecialDateService {

    void updateSpecialDate(SpecialDateReqBO specialDateReqBO);
}
