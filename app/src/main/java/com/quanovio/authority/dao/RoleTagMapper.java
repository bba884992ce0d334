package com.quanovio.authority.dao;

import com.quanovio.authority.po.RoleTagPO;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

/**   
 * 功能:角色标签Mapper
 */
@Mapper
public interface RoleTagMapper {
	//添加角色标签表
    int insert(RoleTagPO roleTag);
    //通过ID修改标签信息
    int updateByPrimaryKey(RoleTagPO roleTag);
    //通过角色标签信息获取标签
    List<RoleTagPO> selectByCondition(RoleTagPO roleTag);
    //分页获取标签信息
    List<RoleTagPO> selectPageBySpecial(RoleTagPO roleTag, Page<RoleTagPO> page);
}
