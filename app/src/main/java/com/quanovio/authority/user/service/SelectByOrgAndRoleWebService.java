package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectByOrgAndRoleWebReqBO;
import com.quanovio.authority.user.bo.SelectByOrgAndRoleWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @desc: 查询部门下角色用户信息
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service"
)
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectByOrgAndRoleWebService")
public interface SelectByOrgAndRoleWebService {

    /**
     * 查询部门下的角色用户信息
     *
     * @param req
     */
    @PostMapping("selectByOrgAndRole")
    SelectByOrgAndRoleWebRspBO selectByOrgAndRole(@RequestBody SelectByOrgAndRoleWebReqBO req);

}
