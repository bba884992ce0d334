/*
 * Feign client for umc-service whose one call posts a SelectStationPageReqBO and receives a page
 * of StationBO. It shares its request and reply types with the TowAdmin client and differs only in
 * the URL.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectStationPageReqBO;
import com.quanovio.authority.station.bo.StationBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Each client here repeats the same group, version and service name. Only the interface name in
 * the path tells them apart.
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV"
    ,invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectStationsPageBusiService")
public interface SelectStationsPageBusiService {
    /**
     * 查询岗位列表简单信息
     * @param stationPageReqBO
     * @return
     */
    @PostMapping("selectstationPage")
    RspPage<StationBO> selectstationPage(@RequestBody SelectStationPageReqBO stationPageReqBO);
}
