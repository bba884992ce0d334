/*
 * Feign client that posts a DeleteStationSourceReqBO to umc-service to delete a station source. It
 * is routed under the same UMC_GROUP_DEV/2.0.0 prefix and uses the same request type as the
 * station-business delete client.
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
 * <p>Title: DeleteStationSourceByIdService </p>
 * <p>Description: 删除岗位来源 </p>
 *
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.DeleteStationSourceByIdService")
public interface DeleteStationSourceByIdService {

    // Declared as boxed Void, whose only possible value is null, so callers get nothing useful
    // back. ZTBusinessException is declared for business failures.
    @PostMapping("deleteStationSourceById")
    Void deleteStationSourceById(@RequestBody DeleteStationSourceReqBO req) throws ZTBusinessException;


}
