package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectStationByBusiReqBO;

import java.util.List;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 根据业务获取stationCodes
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectStationListByBusiService")
public interface SelectStationListByBusiService {


    /**
     *
     * @param reqBO
     * @return java.util.List<java.lang.String>
     */
    @PostMapping("stationList")
    List<String> stationList(@RequestBody SelectStationByBusiReqBO reqBO);

}
