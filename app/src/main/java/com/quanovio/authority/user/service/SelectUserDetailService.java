/*
 * Declares a Feign client for the umc-service provider. Each call posts a JSON body to the route
 * prefix (group, version and full interface name) joined with the method's mapping string. It
 * offers a single-user detail lookup and a batch lookup.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.common.bo.DictCommonDelExportReqBO;
import com.quanovio.authority.organization.bo.DictOrganizationQryUserRspBO;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.bo.UserIdBO;

import java.util.List;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 用户详情
 */

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.user.service.SelectUserDetailService")
public interface SelectUserDetailService {

    /**
     * Takes a bare UserIdBO and returns SelectUserInfoRspBO, the same reply type
     * SelectUserInfoService uses, so changes to that class affect both clients.
     */
    @PostMapping("selectUserDetailByUserId")
    SelectUserInfoRspBO selectUserDetailByUserId(@RequestBody UserIdBO userIdBO);

    /**
     * The body type is DictCommonDelExportReqBO from the common package, not a user-id type. The
     * reply is a bare List rather than an RspPage wrapper, so callers get no paging fields.
     */
    @PostMapping("searchByUserIds")
    List<DictOrganizationQryUserRspBO> searchByUserIds(@RequestBody DictCommonDelExportReqBO reqBO);
}
