/*
 * Declares one operation, named simply select, that turns a SelectOrgByTenantIdReqBO into a
 * SelectOrgByTenantIdRspBO without any checked exception.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.SelectOrgByTenantIdReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByTenantIdRspBO;

/**
 * 角色授权模块，角色 根据运营商ID 查询机构
 *
 */
public interface SelectOrgByTenantIdBusiService {
    SelectOrgByTenantIdRspBO select(SelectOrgByTenantIdReqBO reqBO);
}
