/*
 * Declares a Feign client that fetches a verification-code picture from the umc-service
 * application. It posts a QryVerifyCodePictureReqBO and decodes the reply as
 * QryVerifyCodePictureRspBO, and Spring Cloud builds the implementation at runtime.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.QryVerifyCodePictureReqBO;
import com.quanovio.authority.user.bo.QryVerifyCodePictureRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The call URL is the class prefix plus the method mapping, for example
 * UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.QryVerifyCodePictureService/getPicVfCode.
 * The group and version given to TempServiceInfo repeat the first two segments of that path.
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "umc-service"
)
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.QryVerifyCodePictureService")
public interface QryVerifyCodePictureService {
    /**
     * 查询验证码图片
     *
     * @param qryVerifyCodePictureReqBO
     * @return com.quanovio.authority.user.bo.QryVerifyCodePictureRspBO
     * @description 获取验证码图片
     */
    @PostMapping("getPicVfCode")
    QryVerifyCodePictureRspBO getPicVfCode(@RequestBody QryVerifyCodePictureReqBO qryVerifyCodePictureReqBO);

}
