/*
 * Looks a role up by primary key and, when it exists, copies its fields into the response with
 * BeanMapper. Two display names are then added: the organization title found through the role's
 * tree path, and the tenant name found through its tenant id. If no role matches the id, the
 * endpoint returns null rather than an empty response.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.dao.TenantMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.po.Role;
import com.quanovio.authority.role.bo.SelectRoleByIdReqBO;
import com.quanovio.authority.role.bo.SelectRoleByIdRspBO;
import com.quanovio.authority.role.service.SelectRoleByIdBusiService;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 说明:根据id查询角色
 */

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectRoleByIdBusiService")
public class SelectRoleByIdBusiServiceImpl implements SelectRoleByIdBusiService {
    private static final Logger log = LoggerFactory.getLogger(SelectRoleByIdBusiServiceImpl.class);

    @Autowired
    private RoleMapper roleMapper;

    @Autowired
    private TenantMapper tenantMapper;

    @Autowired
    private OrganizationMapper organizationMapper;


    @Override
    @PostMapping("selectRoleById")
    public SelectRoleByIdRspBO selectRoleById(@RequestBody SelectRoleByIdReqBO selectRoleByIdReqBO)
    {
        Role role = roleMapper.selectByPrimaryKey(selectRoleByIdReqBO.getRoleId());
        // Stays null when the role is missing, so callers must handle a null result.
        SelectRoleByIdRspBO selectRoleByIdRspBO=null;
        if(role!=null) {
            // 模型转换
            selectRoleByIdRspBO = (SelectRoleByIdRspBO) BeanMapper.map(role, SelectRoleByIdRspBO.class);
            // The organization lookup is skipped for roles without a tree path. When a path is
            // set, the organization found for it must be non-null, since getTitle is called on it
            // directly.
            if (role.getOrgTreePath() != null) {
                //根据orgtreepath找到原始的机构名称
                OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgTreePath(role.getOrgTreePath());
                selectRoleByIdRspBO.setmOrgName(organisationPO.getTitle());
            }
            // The tenant lookup runs whether or not a tree path was present. A missing tenant is
            // not an error: tenantName is left as it was after the mapping step.
            TenantRspBO tenantRspBO = tenantMapper.selectTenantById(role.getTenantId());
            if (tenantRspBO != null) {
                selectRoleByIdRspBO.setTenantName(tenantRspBO.getTenantName());
            }
        }
        // 返回结果
        return selectRoleByIdRspBO;
    }
}
