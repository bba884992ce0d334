package com.quanovio.authority.dao;

import com.quanovio.authority.menu.bo.DictMenuReq;
import com.quanovio.authority.menu.bo.DictMenuRes;
import com.quanovio.authority.po.DictMenuPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 菜单管理
 * </p>
 *
 */
@Mapper
public interface DictMenuMapper {

    /**
     * 检查是否存在相同的菜单名称(id存在的去掉)
     *
     * @param name
     * @param id
     * @return
     */
    Integer existsSameMenuByName(@Param("name") String name, @Param("id") Long id);

    /**
     * 检查是否存在相同的权限标识(id存在的去掉)
     *
     * @param perms
     * @param id
     * @return
     */
    Integer existsSameMenuByPerms(@Param("perms") String perms, @Param("id") Long id);

    /**
     * 插入菜单
     *
     * @param menu
     */
    void insert(DictMenuPO menu);

    /**
     * 修改菜单
     *
     * @param menu
     */
    void update(DictMenuPO menu);

    /**
     * 根据一批父id查询菜单
     *
     * @param parentIds
     * @return
     */
    List<DictMenuPO> getMenuByParentIds(@Param("parentIds") List<Long> parentIds);

    /**
     * 根据父id查询菜单
     *
     * @param parentId
     * @return
     */
    DictMenuPO getMenuByParentId(Long parentId);

    /**
     * 删除菜单
     *
     * @param ids
     */
    void removeByIds(@Param("ids") List<Long> ids);

    List<DictMenuRes> getMenuTree(@Param("req") DictMenuReq req);

    List<DictMenuRes> getMenuList(@Param("req") DictMenuReq req);

    /**
     * 修改菜单的可见性或状态
     *
     * @param req
     */
    void updateVisibleOrStatus(DictMenuReq req);

    /**
     * 查询菜单详情
     *
     * @param id
     * @return
     */
    DictMenuRes details(@Param("id") Long id);

}
