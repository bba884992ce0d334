package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectStationSourceByIdReqBO;
import com.quanovio.authority.station.bo.SelectStationSourceByIdRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 根据主键查询岗位规则信息
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectStationSourceByIdService")
public interface SelectStationSourceByIdService {


    /**
     * description: 根据主键查询岗位源规则
     * @param: [reqBO]
     * @return com.quanovio.authority.station.bo.SelectStationSourceByIdRspBO
     */
    @PostMapping("selectStationSourceById")
    SelectStationSourceByIdRspBO selectStationSourceById(@RequestBody SelectStationSourceByIdReqBO reqBO);

}
