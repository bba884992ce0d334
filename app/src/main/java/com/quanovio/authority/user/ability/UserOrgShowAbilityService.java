/*
 * Declares an OpenFeign client for the authority-service's user–organisation display records, with
 * three POST operations under one route prefix. One adds a single UserOrgShowBO and another adds a
 * batch wrapped in InsertBatchUserOrgShowReqBO; both return RspBaseBO. The third queries with a
 * UserOrgShowBO body and returns RspBaseTBO.
 */
package com.quanovio.authority.user.ability;

import com.quanovio.authority.user.bo.InsertBatchUserOrgShowReqBO;
import com.quanovio.authority.user.bo.UserOrgShowBO;
import com.tydic.newretail.toolkit.bo.RspBaseBO;
import com.tydic.newretail.toolkit.bo.RspBaseTBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Each method path is appended to this prefix, for example
 * .../UserOrgShowAbilityService/insertBatchUserOrgShow. Adding an operation needs a path that is
 * unique within this interface and matches the server's path.
 */
@FeignClient(value = "authority-service")
@RequestMapping("dev/1.0.0/com.quanovio.authority.user.ability.UserOrgShowAbilityService")
@TempServiceInfo(version = "1.0.0", group = "dev", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface UserOrgShowAbilityService {

    /**
     * 添加
     */
    @PostMapping("insertUserOrgShow")
    RspBaseBO insertUserOrgShow(@RequestBody UserOrgShowBO userOrgShowBO);

    /**
     * 批量添加
     */
    @PostMapping("insertBatchUserOrgShow")
    RspBaseBO insertBatchUserOrgShow(@RequestBody InsertBatchUserOrgShowReqBO insertBatchUserOrgShowReqBO);

    /**
     * 查询
     */
    @PostMapping("selectUserOrgShow")
    RspBaseTBO selectUserOrgShow(@RequestBody UserOrgShowBO userOrgShowBO);
}
