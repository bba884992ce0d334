/*
 * Feign client that asks umc-service for a paged list of stations. Paging parameters go out inside
 * the request BO, and the page of results comes back inside the response BO; no paging logic runs
 * on this side.
 */
package com.quanovio.authority.stationNew.service;

import com.quanovio.authority.stationNew.bo.DycStationSourcePageSelectReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSourcePageSelectRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 岗位查询列表
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationSourcePageSelectService")
public interface DycStationSourcePageSelectService {

    /**
     * Joins the class-level mapping with selectStationSourcePage to form the URL, posts reqBo as
     * the body, and decodes the reply into DycStationSourcePageSelectRspBO.
     */
    @PostMapping("selectStationSourcePage")
    DycStationSourcePageSelectRspBO selectStationSourcePage(@RequestBody DycStationSourcePageSelectReqBO reqBo);

}
