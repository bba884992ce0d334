/*
 * OpenFeign client for umc-service with one blocking call that posts a station-business save
 * request as the JSON body and decodes the reply into DycStationBusinessSaveRspBO.
 */
package com.quanovio.authority.stationNew.service;

import com.quanovio.authority.stationNew.bo.DycStationBusinessSaveReqBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessSaveRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The mapping prefix is literal text built from the TempServiceInfo group and version plus the
 * interface's qualified name, and it does not follow renames.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationBusinessSaveService")
public interface DycStationBusinessSaveService {

    // Resolves to POST at that prefix plus saveStationBusiness, with the whole request object
    // serialized as the body.
    @PostMapping("saveStationBusiness")
    DycStationBusinessSaveRspBO saveStationBusiness(@RequestBody DycStationBusinessSaveReqBO dycStationBusinessSaveReqBO);

}
