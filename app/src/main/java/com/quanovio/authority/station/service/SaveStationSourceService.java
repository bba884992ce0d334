/*
 * Feign client that posts a SaveStationSourceReqBO to umc-service to save a station source. Its
 * route is made from UMC_GROUP_DEV/2.0.0, the interface's qualified name and saveStationSource.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SaveStationSourceReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>Title: SaveStationSourceService </p>
 *
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SaveStationSourceService")
public interface SaveStationSourceService {

    // Returns nothing. ZTBusinessException is declared, so callers must handle or rethrow it.
    @PostMapping("saveStationSource")
    void saveStationSource(@RequestBody SaveStationSourceReqBO req)
            throws ZTBusinessException;
}
