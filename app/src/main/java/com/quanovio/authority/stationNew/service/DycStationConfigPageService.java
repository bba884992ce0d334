/*
 * Feign client for umc-service with one call that posts a paging query as JSON and decodes the
 * page of configuration rows from the reply. The class path literal combines group, version and
 * qualified interface name and is not derived from them, so edit it alongside any rename.
 */
package com.quanovio.authority.stationNew.service;

import com.quanovio.authority.stationNew.bo.DycStationConfigPageReqBO;
import com.quanovio.authority.stationNew.bo.DycStationConfigPageRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能页面中-数据权限组-分页查询服务
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationConfigPageService")
public interface DycStationConfigPageService {

    // Calls POST at the prefix plus selectStationConfigPage and blocks until the reply arrives.
    @PostMapping("selectStationConfigPage")
    DycStationConfigPageRspBO selectStationConfigPage(@RequestBody DycStationConfigPageReqBO dycStationConfigPageReqBO);

}
