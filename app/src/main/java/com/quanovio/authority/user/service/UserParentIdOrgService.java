/*
 * Declares a Feign client for umc-service whose single call posts a UserParentIdOrgReqBO and maps
 * the reply into UserParentIdOrgListRspBO.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.UserParentIdOrgListRspBO;
import com.quanovio.authority.user.bo.UserParentIdOrgReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description IUAS同步组织变更服务及人员信息查询服务(查询组织信息)
 * ClassName:UserParentIdOrgService
 */
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.UserParentIdOrgService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
public interface UserParentIdOrgService {

    /**
     * The mapping string repeats the group and version given in TempServiceInfo, so editing one
     * without the other leaves the request path and the declared service metadata out of step.
     */
    @PostMapping(value = "selectUserParentIdOrg" )
    UserParentIdOrgListRspBO selectUserParentIdOrg(@RequestBody UserParentIdOrgReqBO req);
}
