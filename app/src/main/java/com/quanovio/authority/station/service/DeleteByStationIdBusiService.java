/*
 * Feign client that posts a DeleteByStationIdReqBO to umc-service to delete stations. The route is
 * built from the UMC_GROUP_DEV/2.0.0 prefix, this interface's qualified name and
 * deleteByStationId.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.DeleteByStationIdReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.DeleteByStationIdBusiService")
public interface DeleteByStationIdBusiService {

    // The void return means the call yields no data. Business errors are declared as
    // ZTBusinessException.
    @PostMapping("deleteByStationId")
    void deleteByStationId(@RequestBody DeleteByStationIdReqBO req) throws ZTBusinessException;

}
