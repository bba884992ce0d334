package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectStationListWebReqBO;
import com.quanovio.authority.station.bo.SelectStationListWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 查询所有岗位信息
 */
@TempServiceInfo(group = "UMC_GROUP_DEV",version = "2.0.0",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectStationListWebService")
public interface SelectStationListWebService {

    /**
     * description: 查询所有岗位信息
     * @param reqBO
     * @return com.quanovio.authority.station.bo.SelectStationListWebRspBO
     */
    @PostMapping("selectStationListWeb")
    SelectStationListWebRspBO selectStationListWeb(@RequestBody SelectStationListWebReqBO reqBO);
}
