package com.quanovio.authority.station.service;

import com.quanovio.authority.station.bo.SelectStationBusinessPageReqBO;
import com.quanovio.authority.station.bo.StationBusinessBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 查询已分配业务信息
 */
@TempServiceInfo(version = "2.0.0",group = "UMC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.SelectStationBusinessPageService")
public interface SelectStationBusinessPageService {


    /**
     * description: 分页查询岗位已分配的业务信息
     * @param  reqBO
     * @return com.quanovio.plugin.base.bo.RspPage<com.quanovio.authority.station.bo.StationBusinessBO>
     */
    @PostMapping("selectStationBusinessPage")
    RspPage<StationBusinessBO> selectStationBusinessPage(@RequestBody SelectStationBusinessPageReqBO reqBO);
}
