/*
 * Exposes a POST endpoint that deletes an organization by passing the request body to the injected
 * delete service. It turns the outcome into a response code and description: "0000" on success and
 * "9999" when an exception is caught, so failures do not propagate to the web layer.
 */
package com.quanovio.authority.ability.impl.organization;

import com.quanovio.authority.organisation.ability.DeleteOrganizationAbilityServer;
import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.authority.organisation.service.DeleteOrganizationServer;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.tydic.newretail.toolkit.bo.RspBaseBO;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能说明 : 删除机构能力服务
 */
@RestController
@RequestMapping("dev/1.0.0/com.quanovio.authority.organisation.ability.DeleteOrganizationAbilityServer")
public class DeleteOrganizationAbilityServerImpl implements DeleteOrganizationAbilityServer {

    private static final Logger log = LoggerFactory.getLogger(DeleteOrganizationAbilityServerImpl.class);

    @Resource
    private DeleteOrganizationServer deleteOrganizationServer;

    /**
     * 删除机构能力服务
     */
    @PostMapping(value = "deleteMerchantOrganization")
    public RspBaseBO deleteMerchantOrganization(@RequestBody OrganisationIdReqBO organisationBO) {
        // Built here rather than taken from the service, whose return value is ignored, so the
        // response carries only the code and description set below.
        RspBaseBO rspBaseBO = new RspBaseBO();
        try {
            deleteOrganizationServer.deleteOrganization(organisationBO);
            rspBaseBO.setRespCode("0000");
            rspBaseBO.setRespDesc("操作成功");
        } catch (ZTBusinessException e) {
            log.error("删除机构业务服务", e);
            rspBaseBO.setRespCode("9999");
            rspBaseBO.setRespDesc(e.getMessage());
        } catch (Exception e) {
            log.error("删除机构服务", e);
            rspBaseBO.setRespCode("9999");
            rspBaseBO.setRespDesc("删除机构服务");
        }
        return rspBaseBO;
    }
}
