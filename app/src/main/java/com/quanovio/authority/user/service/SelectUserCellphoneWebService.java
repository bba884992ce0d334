/*
 * A Feign client for "umc-service": selectUserCellphone becomes a POST to UMC_GROUP_DEV/2.0.0/,
 * then this interface's fully qualified name, then the method path, and the answer is decoded into
 * the return type.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserCellphoneWebReqBO;
import com.quanovio.authority.user.bo.SelectUserCellphoneWebRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 根据用户Id，手机号
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectUserCellphoneWebService")
public interface SelectUserCellphoneWebService {

    /**
     * requestBo is encoded as the POST body, and the fields it must carry are defined by
     * SelectUserCellphoneWebReqBO and the remote handler.
     */
    @PostMapping("selectUserCellphone")
    SelectUserCellphoneWebRspBO selectUserCellphone(@RequestBody SelectUserCellphoneWebReqBO requestBo);
}
