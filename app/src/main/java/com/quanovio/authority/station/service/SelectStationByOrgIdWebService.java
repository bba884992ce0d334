package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectStationByOrgIdWebReqBO;
import com.quanovio.authority.station.bo.SelectStationByOrgIdWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 根据orgId查询岗位列表
 */
@TempServiceInfo(group = "UMC_GROUP_DEV",version = "2.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value ="umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectStationByOrgIdWebService")
public interface SelectStationByOrgIdWebService {

    /**
     * description: 根据orgId查询岗位列表
     * @param reqBO
     * @return com.quanovio.authority.station.bo.SelectStationByOrgIdWebRspBO
     */
    @PostMapping("stationList")
    SelectStationByOrgIdWebRspBO stationList(@RequestBody SelectStationByOrgIdWebReqBO reqBO);

}
