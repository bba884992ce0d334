package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectDataIdsByBusiCodeWebReqBO;
import com.quanovio.authority.station.bo.SelectDataIdsByBusiCodeWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 查询源数据id
 */
@TempServiceInfo(group = "UMC_GROUP_DEV",version = "2.0.0",invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectDataIdsByBusiCodeWebService")
public interface SelectDataIdsByBusiCodeWebService {

    /**
     * description: 提供外部接口获取源数据dataId
     * @param: [reqBO]
     * @return com.quanovio.authority.station.bo.SelectDataIdsByBusiCodeWebRspBO
     */
    @PostMapping("selectDataIdsByBusiCodeWeb")
    SelectDataIdsByBusiCodeWebRspBO selectDataIdsByBusiCodeWeb(@RequestBody SelectDataIdsByBusiCodeWebReqBO reqBO);
}
