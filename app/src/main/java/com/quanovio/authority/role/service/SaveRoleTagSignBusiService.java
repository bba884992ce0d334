/*
 * An OpenFeign client applies tags to roles on umc-service in one batch request.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.SaveRoleTagSignReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description:给角色标签批量打标签
 */

@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SaveRoleTagSignBusiService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface SaveRoleTagSignBusiService {

    /**
     * Posts to .../SaveRoleTagSignBusiService/sign with the whole batch in one body, so one call
     * carries every tag, and declares ZTBusinessException in its signature.
     */
    @PostMapping("sign")
    void sign(@RequestBody SaveRoleTagSignReqBO saveRoleTagSignReqBO) throws ZTBusinessException;
}
