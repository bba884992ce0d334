/*
 * Parameterless MyBatis query returning organisation-type dictionary entries as
 * DictCommonEnumTypeRspBO; no rows gives an empty list, not null.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.common.bo.DictCommonEnumTypeRspBO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.springframework.stereotype.Repository;

/**
 * 权限-内部查询组织类型数据接口<br>
 */
@Mapper
@Repository
public interface DictOrganizationTypeMapper {
    List<DictCommonEnumTypeRspBO> selectOrganizationType();
}
