/*
 * Updates a resource tenant and keeps its organisation in step with its status, all in one
 * transaction. updateResTenant validates the id, loads the stored row and copies the request over
 * a PO. Before the write, status 1 stops the tenant's organisation. Status 2 refuses when any
 * project is linked to that organisation and otherwise deletes it. The tenant update runs last, so
 * any exception thrown along the way rolls back the work done inside this transaction.
 */
package com.quanovio.authority.busi.impl.resourceTenant;

import com.quanovio.authority.dao.ProjectInfoMapper;
import com.quanovio.authority.dao.ResourceTenantMapper;
import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.authority.organisation.service.DeleteOrganizationServer;
import com.quanovio.authority.organisation.service.StopOrganisationByOrgId;
import com.quanovio.authority.po.ProjectInfoPO;
import com.quanovio.authority.po.ResourceTenantPO;
import com.quanovio.authority.resourceTenant.bo.ResourceTenantReqBO;
import com.quanovio.authority.resourceTenant.service.AuthResTenantUpdateService;
import com.quanovio.plugin.base.bo.RspBaseBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.resourceTenant.service.AuthResTenantUpdateService")
public class AuthResTenantUpdateServiceImpl implements AuthResTenantUpdateService {
    private static final Logger log = LoggerFactory.getLogger(AuthResTenantUpdateServiceImpl.class);
    @Autowired
    private ResourceTenantMapper resourceTenantMapper;
    @Autowired
    private ProjectInfoMapper projectInfoMapper;
    @Autowired
    private DeleteOrganizationServer deleteOrganizationServer;
    @Autowired
    private StopOrganisationByOrgId stopOrganisationByOrgId;


    @PostMapping("updateResTenant")
    @Transactional(rollbackFor = Exception.class)
    public RspBaseBO updateResTenant(@RequestBody ResourceTenantReqBO reqBO) {
        RspBaseBO rspBO = new RspBaseBO();
        initParam(reqBO);

        //查询资源租户信息是否存在
        ResourceTenantPO resourceTenantPO = new ResourceTenantPO();
        resourceTenantPO.setResTenantId(reqBO.getResTenantId());
        ResourceTenantPO result = resourceTenantMapper.selectByPrimaryKey(resourceTenantPO);
        // Unlike the detail query, a missing tenant throws here instead of returning an empty
        // response.
        if(result == null){
            throw new ZTBusinessException("资源租户查询结果为空");
        }

        // The request is copied over the PO, nulls included. The organisation calls below use
        // orgIdWeb from the stored row, so a request value cannot change which organisation is
        // stopped or deleted.
        BeanUtils.copyProperties(reqBO,resourceTenantPO);
        resourceTenantPO.setUpdateUserId(reqBO.getUserId());
        resourceTenantPO.setUpdateTime(new Date());

        //停用资源租户的同时停用机构，删除资源租户的同时删除机构
        if(resourceTenantPO.getStatus() != null){
            // Status is unboxed for the comparison. Values other than 1 and 2, such as 0, change
            // only the tenant row.
            if(resourceTenantPO.getStatus()==1){
                //停用机构
                OrganisationIdReqBO stopOrgReqBO = new OrganisationIdReqBO();
                stopOrgReqBO.setOrganisationId(result.getOrgIdWeb());
                stopOrganisationByOrgId.stopOrganisationByOrgId(stopOrgReqBO);
            }else if(resourceTenantPO.getStatus() == 2){
                //删除机构之前，需要在机构下查询是否存在项目，若存在项目，则不能删除
                ProjectInfoPO projectInfoPO = new ProjectInfoPO();
                projectInfoPO.setOrgIdWeb(result.getOrgIdWeb());
                // Projects are searched by the stored orgIdWeb, and a single match is enough to
                // throw before the organisation is deleted.
                List<ProjectInfoPO> resultList = projectInfoMapper.selectList(projectInfoPO);
                if(resultList != null && resultList.size() > 0){
                    throw new ZTBusinessException("当前资源租户下存在有效项目，禁止删除该资源租户");
                }

                //删除机构
                OrganisationIdReqBO delOrgReqBO = new OrganisationIdReqBO();
                delOrgReqBO.setOrganisationId(result.getOrgIdWeb());
                deleteOrganizationServer.deleteOrganization(delOrgReqBO);
            }
        }

        // The tenant row is written only after the organisation changes. An update count below 1
        // throws, which rolls back this transaction.
        int update = resourceTenantMapper.update(resourceTenantPO);
        if(update<1){
            throw new ZTBusinessException("资源租户维护失败");
        }

        rspBO.setCode("0");
        rspBO.setMessage("资源租户维护成功");
        return rspBO;
    }

    /**
     * initParam throws when the request or its resTenantId is null, before any lookup.
     */
    private void initParam(ResourceTenantReqBO reqBO){
        if(StringUtils.isEmpty(reqBO)){
            throw new ZTBusinessException("入参reqBO不能为空");
        }
        if(null==reqBO.getResTenantId()){
            throw new ZTBusinessException("入参资源租户id[resTenantId]不能为空");
        }

    }
}
