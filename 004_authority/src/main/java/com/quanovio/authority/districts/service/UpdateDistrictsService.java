/*
 * Interface with one void method, update, that takes a SysAreaReqBO and declares
 * ZTBusinessException.
 */
package com.quanovio.authority.districts.service;

import com.quanovio.authority.districts.bo.SysAreaReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

public interface UpdateDistrictsService {


    void update(SysAreaReqBO updateSysAreaReqBO) throws ZTBusinessException;
}
