/*
 * Posts an AuthDistributeBO to umc-service to update the distribution by organization scope.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.AuthDistributeBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 更新单位范围分配
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.UpdateDistributeByOrgBusiService")
public interface UpdateDistributeByOrgBusiService {

    /**
     * Declared void like stopRoleById, so any response body is dropped and callers learn of
     * failure only through the exception Feign raises for an error status.
     */
    @PostMapping("updateDistributeByOrg")
    void updateDistributeByOrg(@RequestBody AuthDistributeBO reqBO);
}
