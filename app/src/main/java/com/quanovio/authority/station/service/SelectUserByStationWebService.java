/*
 * Feign client with three POST calls to umc-service that share one request type and one reply
 * type. They differ only in the URL segment, so the server alone decides how each one reads the
 * station, organisation and other fields of the request.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectUserByStationWebReqBO;
import com.quanovio.authority.station.bo.SelectUserByStationWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Every method below is resolved under this one prefix.
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV"
    ,invokeTypes = {ServiceInvokeType.SpringCloud}
)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectUserByStationWebService")

public interface SelectUserByStationWebService {
    /**
     * 根据岗位id查询岗位下面用户信息
     *
     * @param reqBO
     * @return
     */
    @PostMapping("selectUserByStation")
    SelectUserByStationWebRspBO selectUserByStation(@RequestBody SelectUserByStationWebReqBO reqBO);

    /**
     * 根据岗位+orgId查询岗位下面用户信息（查询当前组织机构的上级）
     *
     * @param reqBO
     * @return
     */
    @PostMapping("selectUserByStationParentOrg")
    SelectUserByStationWebRspBO selectUserByStationParentOrg(@RequestBody SelectUserByStationWebReqBO reqBO);

    /**
     * 根据岗位+orgId查询岗位下面用户信息
     *
     * @param reqBO
     * @return
     */
    @PostMapping("selectUserBy")
    SelectUserByStationWebRspBO selectUserBy(@RequestBody SelectUserByStationWebReqBO reqBO);
}
