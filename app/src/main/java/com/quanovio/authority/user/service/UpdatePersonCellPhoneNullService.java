package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.UpdatePersonCellPhoneNullReqBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 用户域修改职员手机号为空<br>
 *
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV",invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.UpdatePersonCellPhoneNullService")
public interface UpdatePersonCellPhoneNullService {

    /**
     * 修改职员手机号为空
     */
    @PostMapping(value = "updatePersonCellPhoneNull")
    void updatePersonCellPhoneNull(@RequestBody UpdatePersonCellPhoneNullReqBO request);
}
