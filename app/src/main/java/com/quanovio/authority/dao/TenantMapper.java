/*
 * MyBatis mapper for tenants and their links to applications. Tenants are inserted from a
 * TenantPO, updated from a TenantReqBO, read back as TenantPO lists or one TenantRspBO, and
 * deleted by tenantId; the paged search binds its request as ReqBO, so the statement reaches its
 * fields through that prefix. Links are rows of tenantId and applicationId, added, removed and
 * listed as TenantAppConfigPO. Org id updates, tenant updates and deletes are void, so callers get
 * no row count back.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.po.TenantAppConfigPO;
import com.quanovio.authority.po.TenantPO;
import com.quanovio.authority.tenant.bo.TenantReqBO;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.authority.tenant.bo.TenantSearchPageReqBO;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface TenantMapper {
    Long insertTenant(TenantPO tenantPO);
    /**
     * 更新租户组织id
     * @param tenantId
     * @param orgId
     */
    void updateOrgIdByTenantId(@Param("tenantId") Long tenantId,@Param("orgId") Long orgId);
    /**
     * 分页查询租户
     * @return
     */
    List<TenantPO> selectTenantPage(@Param("ReqBO") TenantSearchPageReqBO tenantSearchPageReq, Page page);
    /**
     * 根据tenant_id删除租户
     */
    void deleteTenantById(@Param("tenantId") Long tenantId);
    /**
     * 根据tenantId查询tenantBO
     */
    TenantRspBO selectTenantById(@Param("tenantId") Long tenantId);
    /**
     * 根据tenant_id更新数据
     */
    void updateTenantByTenantId(TenantReqBO tenantReqBO);

    /**
     * 查询所有租户名字接口
     * @return
     */
    List<TenantPO> selectTenanName();


    /**
     * 保存租户与应用关系
     * @return
     */
    int saveAppConfig(@Param("tenantId") Long tenantId,@Param("applicationId") Long applicationId);


    /**
     * 删除租户与应用关系
     * @param tenantId
     * @param applicationId
     * @return
     */
    int deleteAppConfig(@Param("tenantId") Long tenantId,@Param("applicationId") Long applicationId);
    /**
     * 根据租户标识查询
     * @param tenantId
     * @return
     */
    List<TenantAppConfigPO> selectAppConfig(@Param("tenantId") Long tenantId);


}
