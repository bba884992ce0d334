/*
 * Declares a Spring Cloud OpenFeign client for the service registered as umc-service, whose one
 * method posts a UserIdBO and maps the reply into SelectUserStaionRspBO.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserStaionRspBO;
import com.quanovio.authority.user.bo.UserIdBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 查询用户岗位信息（员工（存在岗位信息的人员））
 * ClassName:SelectUserStaionByUserIdService
 */
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectUserStaionByUserIdService")
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
public interface SelectUserStaionByUserIdService {
    /**
     * The call goes to selectUserStation under the class-level RequestMapping prefix, with the
     * UserIdBO serialized as the JSON request body.
     */
    @PostMapping(value = "selectUserStation" )
    SelectUserStaionRspBO selectUserStation(@RequestBody UserIdBO req);
}
