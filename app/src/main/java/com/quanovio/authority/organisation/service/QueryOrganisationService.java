/*
 * Feign client for organisation lookup on authority-service. Its single POST, queryOrganisation,
 * sends a QueryOrgReqBO as the request body and returns a QueryOrgRspBO. The path is the class
 * prefix, built from the group, the version and the full interface name, followed by the method
 * name.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.QueryOrgReqBO;
import com.quanovio.authority.organisation.bo.QueryOrgRspBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Group dev and version 1.0.0 appear both in the request prefix and in TempServiceInfo.
 */
@FeignClient(value = "authority-service")
@RequestMapping(value = "dev/1.0.0/com.quanovio.authority.organisation.service.QueryOrganisationService")
@TempServiceInfo(version = "1.0.0",group = "dev",invokeTypes= ServiceInvokeType.SpringCloud)
public interface QueryOrganisationService {
    /**
     * 查询组织机构接口
     * @param queryOrganisationReqBO
     * @return
     */
    @PostMapping(value = "queryOrganisation")
    QueryOrgRspBO queryOrganisation(@RequestBody QueryOrgReqBO queryOrganisationReqBO);
}
