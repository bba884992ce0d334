/*
 * Interface with one void method, insert, that takes a SysAreaReqBO and declares
 * ZTBusinessException.
 */
package com.quanovio.authority.districts.service;

import com.quanovio.authority.districts.bo.SysAreaReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

public interface AddDistrictsService {

    void insert(SysAreaReqBO addSysAreaReqBO) throws ZTBusinessException;
}
