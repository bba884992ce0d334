/*
 * A single OpenFeign call on umc-service deletes a role tag.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.UpdateRoleTagReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description:删除标签
 */

@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.DeleteRoleTagBusiService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface DeleteRoleTagBusiService {

    /**
     * Posts to .../DeleteRoleTagBusiService/delete but takes UpdateRoleTagReqBO rather than a
     * delete-specific type, so any change to that BO's fields reaches this call too.
     */
    @PostMapping("delete")
    void delete(@RequestBody UpdateRoleTagReqBO updateRoleTagReqBO) throws ZTBusinessException;
}
