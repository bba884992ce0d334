/*
 * Feign client whose proxy saves station source data on umc-service: it posts the request object
 * and decodes the reply into a save response.
 */
package com.quanovio.authority.stationNew.service;

import com.quanovio.authority.stationNew.bo.DycStationSourceSaveReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSourceSaveRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The path literal repeats the group and version given on the service-info annotation, plus the
 * full interface name. Renaming the package or interface does not change the URL, so the literal
 * must still match what the server exposes.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationSourceBusiSaveService")
public interface DycStationSourceBusiSaveService {

    /**
     * Sends reqBo as the body of a POST to the prefix plus saveStationSource, and returns the
     * decoded DycStationSourceSaveRspBO.
     */
    @PostMapping("saveStationSource")
    DycStationSourceSaveRspBO saveStationSource(@RequestBody DycStationSourceSaveReqBO reqBo);

}
