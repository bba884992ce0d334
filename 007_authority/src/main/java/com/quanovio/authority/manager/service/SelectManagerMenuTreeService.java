/*
 * Feign client that fetches a manager's menu tree from umc-service, reusing SelectMenuTreeRspBO
 * from the menu package as its reply type.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.SelectManagerMenuTreeReqBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.manager.service.SelectManagerMenuTreeService")
public interface SelectManagerMenuTreeService {

    /**
     * Posts a SelectManagerMenuTreeReqBO to
     * .../SelectManagerMenuTreeService/selectManagerMenuTree. Because the reply type lives in the
     * menu package, edits there also change what this call decodes.
     */
    @PostMapping("selectManagerMenuTree")
    SelectMenuTreeRspBO selectManagerMenuTree(@RequestBody SelectManagerMenuTreeReqBO req);
}
