/*
 * Feign client that posts a StationBusinessBO to umc-service to add a business entry to a station,
 * pairing with the station-business delete client. Its route is the shared prefix plus this
 * interface's qualified name.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.StationBusinessBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>Title: SaveStationBusinessBusiService </p>
 * <p>Description: 新增岗位对应的业务 </p>
 *
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SaveStationBusinessBusiService")
public interface SaveStationBusinessBusiService {

    // The full path ends in saveStationBusiness. No result comes back, and ZTBusinessException is
    // declared.
    @PostMapping("saveStationBusiness")
    void saveStationBusiness(@RequestBody StationBusinessBO req) throws ZTBusinessException;
}
