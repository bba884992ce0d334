/*
 * Deletes a tenant only when its organisation root has no child organisations and no users. The
 * tenant is looked up first and the call fails if it is absent. Its org root id then drives two
 * checks: a child-organisation query through OrganizationMapper, and a user list query through
 * UserMapper keyed by "orgId". If either check returns rows, the deletion is refused. Otherwise
 * the root organisation is removed through DeleteOrganizationServer, then the tenant row, all in
 * one transaction.
 */
package com.quanovio.authority.busi.impl.tenant;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.TenantMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.authority.organisation.service.DeleteOrganizationServer;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.tenant.bo.TenantIdBO;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.authority.tenant.service.DeleteTenantByIdService;
import com.quanovio.authority.user.bo.SelectUserInfoWebBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 删除租户
 */
@RestController
@RequestMapping(path = "AUTH_GROUP/1.0.0/com.quanovio.authority.tenant.service.DeleteTenantByIdService")
public class DeleteTenantByIdServiceImpl implements DeleteTenantByIdService {
    private static final Logger log = LoggerFactory.getLogger(DeleteTenantByIdServiceImpl.class);

    @Autowired
    private TenantMapper tenantMapper;

    @Autowired
    private DeleteOrganizationServer deleteOrganizationServer;

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private UserMapper userMapper;

    @Transactional
    @Override
    @PostMapping(value = "deleteTenantById")
    public void deleteTenantById(@RequestBody TenantIdBO tenantId) {
        TenantRspBO tenant = tenantMapper.selectTenantById(tenantId.getTenantId());
        if (tenant == null) {
            // This check must come first because the root org id used by every later step is read
            // from this record.
            throw new ZTBusinessException("该租户不存在");
        }

        //如果该租户下存在机构和用户，不允许删除
        OrganisationIdReqBO organisation = new OrganisationIdReqBO();
        // This one request object supplies the id for the child lookup and is later passed to
        // deleteOrganization, so both act on the same root.
        organisation.setOrganisationId(tenant.getOrgRootId());
        List<OrganisationPO> organisationPOS = organizationMapper.selectAllOrgByPId(organisation.getOrganisationId());
        Map<String, Object> map = new HashMap<>();
        // Only the "orgId" key is placed in the parameter map, so the user query is narrowed by
        // the root org id alone.
        map.put("orgId", tenant.getOrgRootId());
        List<SelectUserInfoWebBO> selectUserInfoWebBOS = userMapper.selectUserWebList(map);
        //下面有机构或者用户
        if ((organisationPOS != null && organisationPOS.size() > 0) || (selectUserInfoWebBOS != null && selectUserInfoWebBOS.size() > 0)) {
            throw new ZTBusinessException("该租户下有下级机构或用户，不能删除");
        }
        //删除掉该租户下自己的组织结构树
        deleteOrganizationServer.deleteOrganization(organisation);
        //删除租户
        tenantMapper.deleteTenantById(tenantId.getTenantId());
    }


}
