/*
 * MyBatis mapper for ResourceTenantPO rows, where a PO carries both the data and the criteria
 * (even the key lookup takes one); selectListPage takes selectList's criteria plus a Page.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.po.ResourceTenantPO;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ResourceTenantMapper {
    int insert(ResourceTenantPO record);

    int update(ResourceTenantPO record);

    ResourceTenantPO selectByPrimaryKey(ResourceTenantPO ResourceTenantPO);

    List<ResourceTenantPO> selectList(ResourceTenantPO record);

    List<ResourceTenantPO> selectListPage(ResourceTenantPO record, Page page);


}
