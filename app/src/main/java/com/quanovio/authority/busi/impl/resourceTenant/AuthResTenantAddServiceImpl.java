/*
 * Creates a resource tenant together with an organisation record under a given parent
 * organisation. addResTenant validates the input and loads the parent organisation named by
 * orgIdWeb. It then creates a child organisation through CreateOrganisationService, using a new
 * id, the tenant name as title and the tenant id in field1. Finally it inserts the tenant row
 * pointing at that child. The tenant id is drawn before the organisation is created so that each
 * record can reference the other. A missing parent, a null organisation id or a failed insert
 * throws ZTBusinessException.
 */
package com.quanovio.authority.busi.impl.resourceTenant;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.ResourceTenantMapper;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.service.CreateOrganisationService;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.po.ResourceTenantPO;
import com.quanovio.authority.resourceTenant.bo.ResourceTenantReqBO;
import com.quanovio.authority.resourceTenant.service.AuthResTenantAddService;
import com.quanovio.plugin.base.bo.RspBaseBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.resourceTenant.service.AuthResTenantAddService")
public class AuthResTenantAddServiceImpl implements AuthResTenantAddService {
    private static final Logger log = LoggerFactory.getLogger(AuthResTenantAddServiceImpl.class);

    @Autowired
    private ResourceTenantMapper resourceTenantMapper;
    @Autowired
    private OrganizationMapper organizationMapper;
    @Autowired
    private CreateOrganisationService createOrganisationService;

    @PostMapping("addResTenant")
    public RspBaseBO addResTenant(@RequestBody ResourceTenantReqBO reqBO) {
        RspBaseBO rspBO = new RspBaseBO();
        initParam(reqBO);

        //创建资源租户时，依然先将机构记录创建

        Long resTenantId = Sequence.getInstance().nextId();

        // In the request, orgIdWeb names the parent organisation. The stored tenant's orgIdWeb is
        // later replaced by the child organisation's id.
        OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(reqBO.getOrgIdWeb());
        if(organisationPO == null){
            throw new ZTBusinessException("入参机构id[orgIdWeb]对应的机构不存在");
        }
        OrganisationBO organisationBO = new OrganisationBO();
        long organisationId = Sequence.getInstance().nextId();
        organisationBO.setOrganisationId(organisationId);
        organisationBO.setParentId(reqBO.getOrgIdWeb());
        organisationBO.setTitle(reqBO.getResTenantName());
        organisationBO.setCreatTime(new Date());
        organisationBO.setField1(resTenantId.toString());
        // The child inherits the parent's tenantId only when the parent has one; otherwise the
        // field stays unset.
        if( organisationPO.getTenantId() != null ){
            organisationBO.setTenantId( organisationPO.getTenantId());
        }
        // The id returned here is only checked for null. The tenant row stores the organisationId
        // generated above, not this return value.
        Long orgId = createOrganisationService.createOrganisation(organisationBO);
        if(orgId == null){
            throw new ZTBusinessException("机构表新增失败");
        }

        ResourceTenantPO resourceTenantInfoPO = new ResourceTenantPO();
        // The order matters: request fields are copied first and the setters below then override
        // id, creator, create time and orgIdWeb. Copying afterwards would put the parent
        // organisation id back into orgIdWeb.
        BeanUtils.copyProperties(reqBO,resourceTenantInfoPO);
        resourceTenantInfoPO.setResTenantId(resTenantId);
        resourceTenantInfoPO.setCreateUserId(reqBO.getUserId());
        resourceTenantInfoPO.setCreateTime(new Date());
        resourceTenantInfoPO.setOrgIdWeb(organisationId);
        // An absent status defaults to 0. In the update service, status 1 stops the organisation
        // and 2 deletes it.
        if(null == resourceTenantInfoPO.getStatus()){
            resourceTenantInfoPO.setStatus(0);
        }
        int insert = resourceTenantMapper.insert(resourceTenantInfoPO);
        if(insert<1){
            throw new ZTBusinessException("资源租户新增失败");
        }
        rspBO.setCode("0");
        rspBO.setMessage("资源租户新增成功");
        return rspBO;
    }

    /**
     * Only null is rejected for resTenantName and orgIdWeb, so an empty name string passes.
     */
    private void initParam(ResourceTenantReqBO reqBO){
        if(StringUtils.isEmpty(reqBO)){
            throw new ZTBusinessException("入参reqBO不能为空");
        }
        if(null==reqBO.getResTenantName()){
            throw new ZTBusinessException("入参资源租户名称[resTenantName]不能为空");
        }
        if(null==reqBO.getOrgIdWeb()){
            throw new ZTBusinessException("入参机构id[orgIdWeb]不能为空");
        }
    }
}
