/*
 * Declares a Feign client with a single call. It posts a lookup request to umc-service and decodes
 * the reply into the station source response type. The URL is the class-level prefix (group,
 * version and fully qualified interface name) followed by the method's own segment.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectByBusiCodeAndSourceTypeReqBO;
import com.quanovio.authority.station.bo.SelectStationSourceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The client name picks the target application to call. The group and version values match the
 * first two segments of the path prefix.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV",version = "2.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value ="umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectByBusiCodeAndSourceTypeService")
public interface SelectByBusiCodeAndSourceTypeService {

    /**
     * description: 根据SOURCE_RULE\BUSI_CODE\DATA_ID,SOURCE_TYPE四个字段查询 对应的STATION_CODE
     * @param reqBO
     * @return com.quanovio.authority.station.bo.SelectStationSourceRspBO
     */
    @PostMapping("selectByBusiCodeAndSourceType")
    SelectStationSourceRspBO selectByBusiCodeAndSourceType(@RequestBody SelectByBusiCodeAndSourceTypeReqBO reqBO);

}
