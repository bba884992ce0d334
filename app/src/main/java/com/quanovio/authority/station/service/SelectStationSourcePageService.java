package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectStationSourcePageReqBO;
import com.quanovio.authority.station.bo.SelectStationSourceRspBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 分页查询岗位规则信息
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectStationSourcePageService")
public interface SelectStationSourcePageService {


    /**
     * description:分页查询岗位规则信息
     * @param reqBO
     * @return com.quanovio.plugin.base.bo.RspPage<com.quanovio.authority.station.bo.SelectStationSourceRspBO>
     */
    @PostMapping("selectStationSourcePage")
    RspPage<SelectStationSourceRspBO> selectStationSourcePage(@RequestBody SelectStationSourcePageReqBO reqBO);

}
