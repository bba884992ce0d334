package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectStationsByOrgTreePathReqBO;
import com.quanovio.authority.station.bo.SelectStationsByOrgTreePathRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 根据orgCode查询其下岗位列表
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectStationsByOrgTreePathService")
public interface SelectStationsByOrgTreePathService {


    /**
     * description: 根据orgCode查询其下岗位列表
     * @param reqBO
     * @return com.quanovio.authority.station.bo.SelectStationsByOrgTreePathRspBO
     */
    @PostMapping("selectStationsByOrgTreePath")
    SelectStationsByOrgTreePathRspBO selectStationsByOrgTreePath(@RequestBody SelectStationsByOrgTreePathReqBO reqBO);

}
