package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectStationsByBusiCodeAndUserIdServiceReqBO;
import com.quanovio.authority.station.bo.SelectStationsByBusiCodeAndUserIdServiceRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 根据业务标识和用户id查询岗位
 */
@TempServiceInfo(group = "UMC_GROUP_DEV",version = "2.0.0",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value ="umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectStationsByBusiCodeAndUserIdService")
public interface SelectStationsByBusiCodeAndUserIdService {

    /**
     * description: 根据业务标识和用户id查询岗位
     * @param reqBO
     * @return SelectStationsByBusiCodeAndUserIdServiceRspBO
     */
    @PostMapping("selectStationsByBusiCodeAndUserId")
    SelectStationsByBusiCodeAndUserIdServiceRspBO selectStationsByBusiCodeAndUserId(@RequestBody SelectStationsByBusiCodeAndUserIdServiceReqBO reqBO);

}
