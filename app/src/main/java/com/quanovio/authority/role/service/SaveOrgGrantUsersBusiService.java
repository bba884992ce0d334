/*
 * An OpenFeign client grants users to an organization on umc-service.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.role.bo.SaveOrgGrantUsersReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description: 组织授予用户
 */

@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SaveOrgGrantUsersBusiService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
public interface SaveOrgGrantUsersBusiService {

    /**
     * POSTs to .../SaveOrgGrantUsersBusiService/saveOrgGrantUsers with the request BO as body. The
     * group and version sit inside that literal path, so editing either one changes the URL
     * called.
     */
    @PostMapping("saveOrgGrantUsers")
    void saveOrgGrantUsers(@RequestBody SaveOrgGrantUsersReqBO saveOrgGrantUsersReqBO);
}
