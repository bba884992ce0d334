/*
 * Declares a Feign client for umc-service that posts a station bind query. It receives the matches
 * wrapped in the generic page type, with each element decoded as a bind response object.
 */
package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectStationBindReqBO;
import com.quanovio.authority.station.bo.SelectStationBindRspBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 获取岗位绑定信息
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectStationBindPageService")
public interface SelectStationBindPageService {


    /**
     * This segment is appended to the class prefix and is set independently of the interface name.
     * Renaming either one leaves the URL or the type unchanged respectively.
     */
    @PostMapping("selectStationBind")
    RspPage<SelectStationBindRspBO> selectStationBind(@RequestBody SelectStationBindReqBO reqBO);
}
