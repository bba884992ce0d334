package com.quanovio.authority.dao;

import com.quanovio.authority.po.DictRolePO;
import com.quanovio.authority.role.bo.DictQueryRoleMenuBO;
import com.quanovio.authority.role.bo.DictRoleQryReqBO;
import com.quanovio.authority.role.bo.DictRoleRspBO;
import com.quanovio.plugin.db.Page;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * <p>
 *  Mapper 接口
 * </p>
 *
 */
@Mapper
@Repository
public interface DictRoleMapper  {
    /**
     * 新增角色
     * @param role
     */
    void insert(DictRolePO role);

    /**
     * 通过id查询角色信息
     * @param id
     * @return
     */
    DictRolePO selectById(@Param("id") Long id);

    /**
     * 通过id更新角色信息
     * @param role
     */
    void updateById(DictRolePO role);

    /**
     * 通过id更新角色数据范围
     * @param role
     */
    void updateDataScopeById(DictRolePO role);

    /**
     * 通过id更新角色状态
     * @param role
     */
    void updateStatusById(DictRolePO role);

    /**
     * 通过角色id批量删除角色
     * @param roleIds
     * @param updatedTime 修改时间
     */
    void deleteByIdIn(@Param("roleIds") List<Long> roleIds, @Param("updatedTime") Date updatedTime);

    /**
     * 通过角色id统计角色数量
     * @param roleIds
     * @return
     */
    Integer countByIdIn(@Param("roleIds") List<Long> roleIds);

    /**
     * 统计角色名称数量
     * @param name
     * @return
     */
    Integer countByName(@Param("name") String name);

    /**
     * 统计角色名称数量
     * @param name
     * @param id
     * @return
     */
    Integer countByNameAndIdNot(@Param("name") String name, @Param("id") Long id);

    /**
     * 统计角色编码数量
     * @param code
     * @return
     */
    Integer countByCode(@Param("code") String code);

    /**
     * 统计角色编码数量
     * @param code
     * @param id
     * @return
     */
    Integer countByCodeAndIdNot(@Param("code") String code, @Param("id") Long id);

    /**
     * 统计角色排序数量
     * @param sort
     * @return
     */
    Integer countBySort(@Param("sort") Integer sort);

    /**
     * 统计角色排序数量
     * @param sort
     * @param id
     * @return
     */
    Integer countBySortAndIdNot(@Param("sort") Integer sort, @Param("id") Long id);

    /**
     * 分页查询角色信息
     * @param roleQryReqBO
     * @param createdTime
     * @param page
     * @return
     */
    List<DictRoleRspBO> selectRolesPage(@Param("roleQryReqBO") DictRoleQryReqBO roleQryReqBO, @Param("createdTime") String createdTime, Page<DictRoleRspBO> page);

    /**
     * 查询所有角色信息
     * @return
     */
    List<DictRolePO> selectAllRoles();

    /**
     * 查询角色所对应的功能及权限
     * @param roleIds
     * @return
     */
    List<DictQueryRoleMenuBO> selectRoleMenusByRoleIds(@Param("roleIds") List<Long> roleIds);

    /**
     * 查询角色所对应的功能及权限
     * @return
     */
    List<DictQueryRoleMenuBO> selectRoleMenus();
}
