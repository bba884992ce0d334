/*
 * Feign client that posts a station page request to umc-service and returns a page of StationBO.
 * Spring supplies the implementation at runtime from the mapping annotations.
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
 * The path prefix spells out the interface name TowAdmin as written, while the method segment
 * below reads TwoAdmin. Both must match the server's mapping exactly.
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV"
    ,invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectStationsPageBusiByTowAdminService")
public interface SelectStationsPageBusiByTowAdminService {
    /**
     * 查询岗位列表简单信息
     * @param stationPageReqBO
     * @return
     */
    @PostMapping("selectStationPageByTwoAdmin")
    RspPage<StationBO> selectStationPageByTwoAdmin(@RequestBody SelectStationPageReqBO stationPageReqBO);
}
