/*
 * Declares marker interfaces used as validation group keys; EditView and AddView both extend
 * BasicView and declare no methods of their own.
 */
package com.quanovio.authority.constant;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 校验分组的定义
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.constant.ValidationGroups")
public interface ValidationGroups {

    interface EditView extends BasicView {}

    interface AddView extends BasicView {}

    /**
     * When these serve as Bean Validation groups, validating with EditView or AddView also checks
     * constraints tagged BasicView, because groups inherit through the interface hierarchy.
     */
    interface BasicView {}
}
