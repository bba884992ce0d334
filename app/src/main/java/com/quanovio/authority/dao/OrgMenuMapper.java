/*
 * MyBatis mapper linking organizations, identified by tree path strings, to menu ids. It supports
 * lookups, per-pair deletes, and deletes by menu across all organizations.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.po.Menu;
import com.quanovio.authority.po.OrgMenuPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @Description:
 * <p>  组织权限  <p/>
 */
@Mapper
public interface OrgMenuMapper {
    int insert(OrgMenuPO record);

    List<Long> selectByOrgTreePath(@Param("orgTreePath") String orgTreePath);

    /**
     * Narrows an org tree path's menus to one application code and returns full Menu rows instead
     * of ids.
     */
    List<Menu> selectMenuInfoByOrgTreePath(@Param("orgTreePath") String orgTreePath, @Param("applicationCode") String applicationCode);

    OrgMenuPO selectInfoByOrgTreePathAndMenu(@Param("orgTreePath") String orgTreePath, @Param("menuId") Long menuId);

    int deleteByOrgTreePathAndMenu(@Param("orgTreePath") String orgTreePath, @Param("menuId") Long menuId);

    int deleteByMenuId(@Param("menuId") Long menuId);
}
