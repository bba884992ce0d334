package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectStationByIdReqBO;
import com.quanovio.authority.station.bo.SelectStationByIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 根据ID获取岗位类型
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectStationByIdBusiService")
public interface SelectStationByIdBusiService {


    /**
     * description: 根据stationId获取stationCode,stationName
     * @param reqBO
     * @return com.quanovio.authority.station.bo.SelectStationByIdRspBO
     */
    @PostMapping("selectStationById")
    SelectStationByIdRspBO selectStationById(@RequestBody SelectStationByIdReqBO reqBO);

}
