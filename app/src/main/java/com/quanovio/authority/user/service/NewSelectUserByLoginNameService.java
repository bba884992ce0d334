package com.quanovio.authority.user.service;

import com.quanovio.authority.user.bo.SelectUserByLoginNameReqBO;
import com.quanovio.authority.user.bo.SelectUserByLoginNameRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 根据登录账号查询用户信息 服务
 */
@TempServiceInfo(version = "1.0.0", group = "AUTH_GROUP",
        invokeTypes = {ServiceInvokeType.SpringCloud})
@FeignClient(value = "authority-service")
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.NewSelectUserByLoginNameService")
public interface NewSelectUserByLoginNameService {

    /**
     * 查询用户业务服务类
     *
     * @param selectUserByLoginNameReqBO
     * @return com.quanovio.authority.user.bo.SelectUserByLoginNameRspBO
     */
    @PostMapping("selectUserByLoginNameService")
    SelectUserByLoginNameRspBO selectUserByLoginNameService(@RequestBody SelectUserByLoginNameReqBO selectUserByLoginNameReqBO);
}
