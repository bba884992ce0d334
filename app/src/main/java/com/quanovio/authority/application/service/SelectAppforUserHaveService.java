/*
 * OpenFeign client for authority-service whose single call sends a SelectAppforUserHaveReqBO and
 * returns a SelectApplicationByUserRspBO. That is the same response type
 * SelectApplicationByUserBusiService returns, so both results carry an ApplicationBO list plus an
 * extension field.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.SelectAppforUserHaveReqBO;
import com.quanovio.authority.application.bo.SelectApplicationByUserRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Description: 用户已经拥有树和未拥有的树<br>
 */
@TempServiceInfo(version = "1.0.0", group = "AUTH_GROUP", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("authority-service")
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.application.service.SelectAppforUserHaveService")
public interface SelectAppforUserHaveService {
    /**
     * Posted to selectAppforUser under the interface's group, version and name path, with the
     * request object sent as the body.
     */
    @PostMapping("selectAppforUser")
    SelectApplicationByUserRspBO selectAppforUser(@RequestBody SelectAppforUserHaveReqBO reqBO);
}
