/*
 * Interface with one method that maps a RegionNameListReqBO request to the RegionNameListRspBO
 * response defined below.
 */
package com.quanovio.authority.districts.service;

import com.quanovio.authority.districts.bo.RegionNameListReqBO;
import com.quanovio.authority.districts.bo.RegionNameListRspBO;

public interface SelectRegionNameListService {

    RegionNameListRspBO selectRegNameList(RegionNameListReqBO regionNameListReqBO);

}
