/*
 * Remote client for deleting station records on umc-service. The proxy OpenFeign builds posts the
 * delete request and decodes the result object, so callers read the outcome from the returned BO
 * rather than from a status code.
 */
package com.quanovio.authority.stationNew.service;

import com.quanovio.authority.stationNew.bo.DycStationSourceDeleteReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSourceDeleteRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 岗位删除
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationSourceDeleteService")
public interface DycStationSourceDeleteService {

    /**
     * POST to the class prefix plus deleteStationSource. reqBo travels as the body, and the
     * server's reply becomes a DycStationSourceDeleteRspBO.
     */
    @PostMapping("deleteStationSource")
    DycStationSourceDeleteRspBO deleteStationSource(@RequestBody DycStationSourceDeleteReqBO reqBo);

}
