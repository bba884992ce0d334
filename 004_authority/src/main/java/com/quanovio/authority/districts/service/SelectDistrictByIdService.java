/*
 * Interface with one method that maps a SelectDistrictByIdReqBO request to a
 * SelectDistrictByIdRspBO response.
 */
package com.quanovio.authority.districts.service;

import com.quanovio.authority.districts.bo.SelectDistrictByIdReqBO;
import com.quanovio.authority.districts.bo.SelectDistrictByIdRspBO;

public interface SelectDistrictByIdService {


    SelectDistrictByIdRspBO selectDistrict(SelectDistrictByIdReqBO sysAreaReqBO);
}
