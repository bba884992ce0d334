/*
 * Declares a Spring Cloud OpenFeign client for role queries served by the "umc-service"
 * application. Each method becomes an HTTP POST whose path is the class-level prefix plus the
 * method's own mapping; that prefix holds the group, the version and this interface's full name.
 * Callers go through the Spring-generated proxy. The interface keeps no state, so the calls have
 * no required order.
 */
package com.quanovio.authority.role.service;

import com.quanovio.authority.common.bo.BaseReqBO;
import com.quanovio.authority.common.bo.DictCommonDelExportReqBO;
import com.quanovio.authority.common.bo.DictCommonEnumTypeRspBO;
import com.quanovio.authority.common.rsp.DictPage;
import com.quanovio.authority.role.bo.DictQueryRoleMenuBO;
import com.quanovio.authority.role.bo.DictRoleQryReqBO;
import com.quanovio.authority.role.bo.DictRoleQueryUserReqBO;
import com.quanovio.authority.role.bo.DictRoleQueryUserRspBO;
import com.quanovio.authority.role.bo.DictRoleRspBO;
import com.quanovio.authority.role.bo.DictRoleUserExportRspBO;
import com.quanovio.authority.role.bo.SearchRolesRspBO;
import com.quanovio.authority.role.bo.SelectRolesPageReqBO;
import com.quanovio.plugin.base.bo.RspPage;

import java.util.List;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 分页条件查询角色信息
 */
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient(value = "umc-service")
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.role.service.SelectRolesPageBusiService")
public interface SelectRolesPageBusiService {

    /**
     * 分页查询功能
     */
    @PostMapping("selectRolesPage")
    RspPage<SearchRolesRspBO> selectRolesPage(@RequestBody SelectRolesPageReqBO reqBO);

    /**
     * Takes no arguments, so this POST is sent without a request body.
     */
    @PostMapping("dataScopeEnum")
    List<DictCommonEnumTypeRspBO> dataScopeEnum();

    @PostMapping("allRoles")
    List<DictRoleRspBO> allRoles(@RequestBody BaseReqBO baseReqBO);

    /**
     * Returns DictPage rather than the RspPage used by selectRolesPage, so callers read the paging
     * fields from a different type.
     */
    @PostMapping("selectRolesPage2")
    DictPage<DictRoleRspBO> selectRolesPage2(@RequestBody DictRoleQryReqBO dictRoleQryReqBO);

    /**
     * Shares its request type with getRoleMenus, so the same request object can be passed to both.
     */
    @PostMapping("getRoleUsers")
    List<DictRoleUserExportRspBO> getRoleUsers(@RequestBody DictCommonDelExportReqBO commonDelExportReqBO);

    @PostMapping("getRoleMenus")
    List<DictQueryRoleMenuBO> getRoleMenus(@RequestBody DictCommonDelExportReqBO commonDelExportReqBO);

    @PostMapping("queryUserByRoleId")
    List<DictRoleQueryUserRspBO> queryUserByRoleId(@RequestBody DictRoleQueryUserReqBO reqBO);

    /**
     * Paged form of queryUserByRoleId, taking the same request type; queryUserByRoleCode also
     * reuses that type.
     */
    @PostMapping("pageQueryUserByRoleId")
    DictPage<DictRoleQueryUserRspBO> pageQueryUserByRoleId(@RequestBody DictRoleQueryUserReqBO reqBO);

    @PostMapping("queryUserByRoleCode")
    List<DictRoleQueryUserRspBO> queryUserByRoleCode(@RequestBody DictRoleQueryUserReqBO reqBO);
}
