/*
 * MyBatis mapper for OrgRolePO rows that pair an organisation tree path with a role authority
 * identity. It covers single and batch inserts, lookups by tree path or identity, and deletes by
 * tree path plus identity, by role id, or by lists of identities or tree paths.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.po.OrgRolePO;
import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface OrgRoleMapper {
    /**
     * A single unannotated OrgRolePO, so the statement reads its properties directly; returns the
     * inserted-row count.
     */
    int insert(OrgRolePO orgRolePO);

    /**
     * Returns every matching row as HasAndNotGrantRoleBO; an empty list, not null, when the tree
     * path has none.
     */
    List <HasAndNotGrantRoleBO> selectRoleIdsByOrgTreePath(@Param("orgTreePath") String orgTreePath);

    /**
     * 根据orgTreePath与roleAuthIdentity查询数据
     * @param orgTreePath
     * @param roleAuthIdentity
     * @return
     */
    OrgRolePO selectByOrgTreePathAndRole(@Param("orgTreePath") String orgTreePath,
                                         @Param("roleAuthIdentity") String roleAuthIdentity);

    /**
     * 根据roleAuthIdentity查询数据
     * @param roleAuthIdentity
     * @return
     */
    List<OrgRolePO> selectRoleIdsByAuthIdentity(@Param("roleAuthIdentity") String roleAuthIdentity);

    /**
     * 根据orgTreePath与roleAuthIdentity删除数据
     * @param orgTreePath
     * @param roleAuthIdentity
     * @return
     */
    int deleteByOrgTreePath(@Param("orgTreePath") String orgTreePath,
                            @Param("roleAuthIdentity") String roleAuthIdentity);

    /**
     * 根据orgTreePath与roleAuthIdentity删除数据
     * @param orgTreePath
     * @param roleAuthIdentity
     * @return
     */
    int deleteLikeByOrgTreePath(@Param("orgTreePath") String orgTreePath,
                            @Param("roleAuthIdentity") String roleAuthIdentity);

    /**
     * 根据roleId删除数据
     * @return
     */
    int deleteByOrgRoleAndRole(@Param("roleId") Long roleId);

    /**
     * Void return, so the number of removed rows is not reported back.
     */
    void deleteByRoleAuthIdentityIn(@Param("roleAuthIdentities") List<String> roleAuthIdentities);

    /**
     * The list is bound as orgRolePOS, the name the statement's iteration must use.
     */
    void batchInsert(@Param("orgRolePOS") List<OrgRolePO> orgRolePOS);

    /**
     * The Java parameter orgIdentities is bound as orgTreePaths, so the statement sees tree paths
     * under that name.
     */
    void deleteByOrgTreePathIn(@Param("orgTreePaths") List<String> orgIdentities);
}
