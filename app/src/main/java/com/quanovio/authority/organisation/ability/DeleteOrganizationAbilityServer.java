/*
 * Declares a Spring Cloud OpenFeign client for the authority-service that deletes an organisation:
 * calling deleteMerchantOrganization sends the given OrganisationIdReqBO as the body of a POST and
 * returns the service's RspBaseBO.
 */
package com.quanovio.authority.organisation.ability;

import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.tydic.newretail.toolkit.bo.RspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The route is the prefix below plus the method path, so the call goes to POST
 * dev/1.0.0/com.quanovio.authority.organisation.ability.DeleteOrganizationAbilityServer/deleteMerchantOrganization.
 */
@FeignClient(value = "authority-service")
@RequestMapping("dev/1.0.0/com.quanovio.authority.organisation.ability.DeleteOrganizationAbilityServer")
@TempServiceInfo(version = "1.0.0", group = "dev", invokeTypes = {ServiceInvokeType.SpringCloud})
public interface DeleteOrganizationAbilityServer {

    /**
     * 删除机构服务
     */
    @PostMapping("deleteMerchantOrganization")
    RspBaseBO deleteMerchantOrganization(@RequestBody OrganisationIdReqBO organisationIdReqBO);
}
