/*
 * Declares an OpenFeign client that asks umc-service for an organisation's tree name as a plain
 * String. It posts the whole OrganisationBO as the JSON body.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrganisationBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The method returns a String rather than a response object, so the response body itself becomes
 * the value callers receive.
 */
@FeignClient(value = "umc-service")
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.SelectOrgTreeNameService")
public interface SelectOrgTreeNameService {

    /**
     * 获取组织树名字的组合字段
     * @param organisationBO 入参
     * @return 树字段
     */
    @PostMapping(value = "selectOrgTreeName")
    String selectOrgTreeName(@RequestBody OrganisationBO organisationBO);
}
