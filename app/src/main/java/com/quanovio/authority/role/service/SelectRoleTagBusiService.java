/*
 * Posts SelectRoleTagPageReqBO to umc-service and decodes the page of tag data into
 * SelectRoleTagPageRspBO.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.SelectRoleTagPageReqBO;
import com.quanovio.authority.role.bo.SelectRoleTagPageRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 分页条件查询角色标签数据
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectRoleTagBusiService")
public interface SelectRoleTagBusiService {
    /**
     * The short segment page stays unique because the class-level prefix ends in
     * SelectRoleTagBusiService. The same scheme lets other clients here use segments such as
     * select and distribution.
     */
    @PostMapping("page")
    SelectRoleTagPageRspBO page(@RequestBody SelectRoleTagPageReqBO reqBO);
}
