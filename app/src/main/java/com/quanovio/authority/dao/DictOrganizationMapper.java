package com.quanovio.authority.dao;

import com.quanovio.authority.po.DictOrganizationPO;
import com.quanovio.plugin.db.Page;

import java.util.Date;
import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Repository;

/**
 * 部门(公司)dao
 *
 */
@Mapper
@Repository
public interface DictOrganizationMapper {

    /**
     * 新增部门(公司)
     *
     * @param organization
     */
    public void insert(DictOrganizationPO organization);

    /**
     * 批量新增
     *
     * @param organizations
     * @return
     */
    Integer batchInsert(List<DictOrganizationPO> organizations);

    /**
     * 根据组织id更新信息
     *
     * @param organization
     */
    public void updateById(DictOrganizationPO organization);

    /**
     * 通过id查询部门
     *
     * @param id 部门id
     * @return
     */
    public DictOrganizationPO selectById(@Param("id") Long id);

    /**
     * 根据部门名称查询该部门名称是否存在
     *
     * @param name
     * @return
     */
    public Integer countByName(@Param("name") String name);

    /**
     * 判断部门名称总数
     *
     * @param name 部门名称
     * @param id
     * @return
     */
    public Integer countByNameAndIdNot(@Param("name") String name, @Param("id") Long id);

    /**
     * 根据上级id和排序统计是否存在部门
     *
     * @param id
     * @param sort
     * @return
     */
    public Integer countByParentIdAndSort(@Param("parentId") Long id, @Param("sort") Integer sort);

    /**
     * 根据上级id和排序统计是否存在部门
     *
     * @param parentId 上级部门id
     * @param sort     排序
     * @param id
     * @return
     */
    public Integer countByParentIdAndSortAndIdNot(@Param("parentId") Long parentId, @Param("sort") Integer sort, @Param("id") Long id);

    /**
     * 根据上级id集合，统计组织个数
     *
     * @param parentIds 父节点id集合
     * @return
     */
    public Integer countByParentIdIn(@Param("parentIds") List<Long> parentIds);

    /**
     * 根据id集合，删除组织
     *
     * @param ids         部门集合
     * @param updatedTime
     */
    public void deleteByIdIn(@Param("ids") List<Long> ids, @Param("updatedTime") Date updatedTime);

    /**
     * 根据id集合，统计组织个数
     *
     * @param ids 部门集合
     * @return
     */
    public Integer countByIdIn(@Param("ids") List<Long> ids);

    /**
     * 查询未删除的部门
     *
     * @return
     */
    List<DictOrganizationPO> selectNotDeleted();

    List<DictOrganizationPO> selectNotDeletedPage(Page<DictOrganizationPO> page);

    /**
     * 根据组织id获取组织来源信息
     *
     * @param id 部门id
     * @return
     */
    Integer selectSourceById(@Param("id") Long id);

    /**
     * 根据父组织id更新源
     *
     * @param parentId
     * @param source
     */
    void updateSourceByParentId(@Param("parentId") Long parentId, @Param("source") Integer source);

    /**
     * 查询批量组织来源信息
     *
     * @param ids 部门id集合
     * @return
     */
    List<Integer> selectSourceByIds(List<Long> ids);
}
