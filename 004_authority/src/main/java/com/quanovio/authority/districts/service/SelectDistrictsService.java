/*
 * Interface whose one method takes a SysAreaReqBO and returns a RspPage of SysAreaRspBO, using the
 * same request type as the insert and update services.
 */
package com.quanovio.authority.districts.service;

import com.quanovio.authority.districts.bo.SysAreaReqBO;
import com.quanovio.authority.districts.bo.SysAreaRspBO;
import com.quanovio.plugin.base.bo.RspPage;

public interface SelectDistrictsService {

    RspPage<SysAreaRspBO> findPage(SysAreaReqBO sysAreaReqBO);
}
