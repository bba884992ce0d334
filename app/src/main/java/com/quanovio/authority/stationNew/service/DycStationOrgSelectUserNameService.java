/*
 * OpenFeign client for umc-service with one synchronous call that posts the user-name lookup
 * request as JSON and maps the reply into DycStationOrgSelectUserNameRspBO.
 */
package com.quanovio.authority.stationNew.service;

import com.quanovio.authority.stationNew.bo.DycStationOrgSelectUserNameReqBO;
import com.quanovio.authority.stationNew.bo.DycStationOrgSelectUserNameRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request-mapping string duplicates the TempServiceInfo group and version plus the qualified
 * interface name; it is literal text and does not change when the interface is renamed or moved.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationOrgSelectUserNameService")
public interface DycStationOrgSelectUserNameService {

    // Posts to the prefix plus selectUserName, with the request object as the whole body.
    @PostMapping("selectUserName")
    DycStationOrgSelectUserNameRspBO selectUserName(@RequestBody DycStationOrgSelectUserNameReqBO dycStationOrgSelectUserNameReqBO);

}
