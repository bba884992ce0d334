/*
 * OpenFeign client for umc-service: selectStationBusiness posts its request object as JSON and
 * maps the returned body into DycStationBusinessSelectRspBO, all in one synchronous call.
 */
package com.quanovio.authority.stationNew.service;

import com.quanovio.authority.stationNew.bo.DycStationBusinessSelectReqBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessSelectRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group, version and qualified interface name are repeated by hand in this path, so any change
 * to one of them must be mirrored here.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationBusinessSelectService")
public interface DycStationBusinessSelectService {

    // POST to the prefix plus selectStationBusiness; the server must expose exactly this path.
    @PostMapping("selectStationBusiness")
    DycStationBusinessSelectRspBO selectStationBusiness(@RequestBody DycStationBusinessSelectReqBO dycStationBusinessSelectReqBO);

}
