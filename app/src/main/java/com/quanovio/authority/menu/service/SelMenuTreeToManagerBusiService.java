package com.quanovio.authority.menu.service;

import com.quanovio.authority.menu.bo.SelMenuTreeToManagerReqBO;
import com.quanovio.authority.menu.bo.SelectMenuTreeRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * @Description 获取租户可用菜单树
 **/
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.menu.service.SelMenuTreeToManagerBusiService")
public interface SelMenuTreeToManagerBusiService {

    /**
     * 获取租户可用菜单树
     * @param reqBO
     * @return
     */
    @PostMapping("selMenuTreeToManager")
    SelectMenuTreeRspBO selMenuTreeToManager(@RequestBody SelMenuTreeToManagerReqBO reqBO);
}
