/*
 * Declares an OpenFeign client with one call, selectManagerSearch. It posts a ManagerSearchReqBO,
 * with its paging fields and filters, to authority-service and gets back one RspPage of OrgUser
 * records.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.ManagerSearchReqBO;
import com.quanovio.authority.user.bo.OrgUser;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Requests go to authority-service under the literal AUTH_GROUP/1.0.0/ prefix and the full
 * interface name, then selectManagerSearch.
 */
@FeignClient(value = "authority-service")
@TempServiceInfo(group = "AUTH_GROUP", version = "1.0.0", invokeTypes = {ServiceInvokeType.SpringCloud})@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.ManagerSearchService")
public interface ManagerSearchService {

    /**
     * 用户搜索
     * @param reqBO
     * @return
     */
    @PostMapping(value = "selectManagerSearch")
    RspPage<OrgUser> selectManagerSearch(@RequestBody ManagerSearchReqBO reqBO);
}
