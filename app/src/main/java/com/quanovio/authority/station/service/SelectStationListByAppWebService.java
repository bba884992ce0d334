package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectStationListByAppWebReqBO;
import com.quanovio.authority.station.bo.SelectStationListByAppWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 根据系统标识抓取源数据岗位维度信息
 */
@TempServiceInfo(group = "UMC_GROUP_DEV",version = "2.0.0",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectStationListByAppWebService")
public interface SelectStationListByAppWebService {

    /**
     * description: 获取岗位列表
     * @param reqBO
     * @return com.quanovio.authority.station.bo.SelectStationListByAppWebRspBO
     */
    @PostMapping("selectStationList")
    SelectStationListByAppWebRspBO selectStationList(@RequestBody SelectStationListByAppWebReqBO reqBO);

}
