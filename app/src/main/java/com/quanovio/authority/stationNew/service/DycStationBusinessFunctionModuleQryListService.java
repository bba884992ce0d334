/*
 * Declares an OpenFeign client for umc-service whose one call posts the module-list query as JSON
 * and returns the decoded list response. The class path repeats group UMC_GROUP_DEV, version 2.0.0
 * and this interface's qualified name as literal text, so a rename or version change means editing
 * that string.
 */
package com.quanovio.authority.stationNew.service;

import com.quanovio.authority.stationNew.bo.DycStationBusinessFunctionModuleQryListReqBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessFunctionModuleQryListRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 功能权限组-业务模块查询组
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationBusinessFunctionModuleQryListService")
public interface DycStationBusinessFunctionModuleQryListService {

    // Targets POST at the class path plus qryStationBusinessFunctionModuleList; with default Feign
    // settings, an error status or unreachable service raises an exception instead of returning a
    // response.
    @PostMapping("qryStationBusinessFunctionModuleList")
    DycStationBusinessFunctionModuleQryListRspBO qryStationBusinessFunctionModuleList(@RequestBody DycStationBusinessFunctionModuleQryListReqBO dycStationBusinessFunctionModuleQryListReqBO);

}
