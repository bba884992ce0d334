/*
 * Declares a Feign client for umc-service whose one call posts an UpdatePublicUserBOReq and
 * returns the int the remote side replies with.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.UpdatePublicUserBOReq;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 修改人员服务
 * ClassName:UpdatePublicUserService
 */
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.UpdatePublicUserService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
public interface UpdatePublicUserService {
    /**
     * The call posts to updatePublicUser under the class-level prefix, sending the request object
     * as the JSON body and reading the int from the response.
     */
    @PostMapping(value = "updatePublicUser" )
    int updatePublicUser(@RequestBody UpdatePublicUserBOReq req);
}
