/*
 * Feign client for a paged station lookup scoped by organisation. The single call posts the page
 * request to umc-service and decodes the reply into a typed page.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.OrgStationBO;
import com.quanovio.authority.station.bo.SelectStationPageReqBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV"
    ,invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectStationsPageBusiByOrgService")
public interface SelectStationsPageBusiByOrgService {
    /**
     * 查询岗位列表简单信息
     * @param stationPageReqBO
     * @return
     */
    @PostMapping("selectStationsPageBusiByOrg")
    RspPage<OrgStationBO> selectStationsPageBusiByOrg(@RequestBody SelectStationPageReqBO stationPageReqBO);
}
