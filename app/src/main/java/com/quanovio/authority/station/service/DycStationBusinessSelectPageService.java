/*
 * Feign client that asks umc-service for a page of station business records, sending a
 * DycStationBusinessSelectPageReqBO and receiving a DycStationBusinessSelectPageRspBO. Both types
 * come from the stationNew package, while the client sits in station.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.stationNew.bo.DycStationBusinessSelectPageReqBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessSelectPageRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>Title: DycStationBusinessSelectPageService </p>
 */

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.DycStationBusinessSelectPageService")
public interface DycStationBusinessSelectPageService {

    // Returns the response object from the remote call. The route ends in
    // DycStationBusinessSelectPageService/selectStationBusinessPage, and no checked exception is
    // declared.
    @PostMapping("selectStationBusinessPage")
    DycStationBusinessSelectPageRspBO selectStationBusinessPage(@RequestBody DycStationBusinessSelectPageReqBO req);

}
