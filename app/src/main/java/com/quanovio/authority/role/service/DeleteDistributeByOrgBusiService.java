package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.DeleteDistributeByOrgReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 授权分配维护
 */

@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.DeleteDistributeByOrgBusiService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface DeleteDistributeByOrgBusiService {

    /**
     * Full path:
     * UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.DeleteDistributeByOrgBusiService/deleteDistributeByOrg.
     * The group and version in the prefix must agree with the service that actually serves it.
     */
    @PostMapping("deleteDistributeByOrg")
    void deleteDistributeByOrg(@RequestBody DeleteDistributeByOrgReqBO deleteDistributeByOrgReqBO);
}
