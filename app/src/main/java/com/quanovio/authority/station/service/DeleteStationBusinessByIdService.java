/*
 * Feign client for umc-service that deletes a station's business entries by posting a
 * DeleteStationSourceReqBO. It shares that request type with the station-source delete client,
 * though the two post to different routes.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.DeleteStationSourceReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>Title: DeleteStationBusinessByIdService </p>
 * <p>Description: 删除岗位对应的业务 </p>
 *
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.DeleteStationBusinessByIdService")
public interface DeleteStationBusinessByIdService {

    // Full route:
    // UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.DeleteStationBusinessByIdService/deleteById.
    // No result is returned.
    @PostMapping("deleteById")
    void deleteById(@RequestBody DeleteStationSourceReqBO req) throws ZTBusinessException;
}
