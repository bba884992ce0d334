/*
 * Feign client for umc-service whose single call posts a station paging query as JSON and returns
 * the decoded page response. Its class path is a hand-written join of group, version and qualified
 * interface name, so it has to be edited along with any of those.
 */
package com.quanovio.authority.stationNew.service;

import com.quanovio.authority.stationNew.bo.DycStationPageReqBO;
import com.quanovio.authority.stationNew.bo.DycStationPageRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 管理中心-组织机构-岗位管理-分页查询页面服务
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationPageService")
public interface DycStationPageService {

    // Sends POST to the prefix plus selectStationPage and waits for the reply.
    @PostMapping("selectStationPage")
    DycStationPageRspBO selectStationPage(@RequestBody DycStationPageReqBO dycStationPageReqBO);

}
