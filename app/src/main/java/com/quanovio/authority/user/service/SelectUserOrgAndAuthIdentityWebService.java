package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserOrgAndAuthIdentityPageWebReqBO;
import com.quanovio.authority.user.bo.SelectUserOrgAndAuthIdentityPageWebRspBO;
import com.quanovio.authority.user.bo.SelectUserOrgAndAuthIdentityWebReqBO;
import com.quanovio.authority.user.bo.SelectUserOrgAndAuthIdentityWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * UMC用户信息查询服务-网页接口(UMC对外提供)
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectUserOrgAndAuthIdentityWebService")
public interface SelectUserOrgAndAuthIdentityWebService {

    /**
     * UMC用户信息查询服务-网页接口（单个用户）
     */
    @PostMapping(value = "selectUserOrgAndAuthIdentity")
    SelectUserOrgAndAuthIdentityWebRspBO selectUserOrgAndAuthIdentity(@RequestBody SelectUserOrgAndAuthIdentityWebReqBO requestBO);



    /**
     * UMC用户信息查询服务-网页接口（分页）
     */
    @PostMapping(value = "selectUserOrgAndAuthIdentityPage")
    SelectUserOrgAndAuthIdentityPageWebRspBO selectUserOrgAndAuthIdentityPage(@RequestBody SelectUserOrgAndAuthIdentityPageWebReqBO requestBO);

}
