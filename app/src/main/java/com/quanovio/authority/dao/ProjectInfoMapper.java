/*
 * MyBatis mapper for project info rows that takes a ProjectInfoPO as record or filter;
 * selectListPage adds a Page argument.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.po.ProjectInfoPO;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ProjectInfoMapper {

    int insert(ProjectInfoPO po);

    int update(ProjectInfoPO po);

    ProjectInfoPO selectByPrimaryKey(ProjectInfoPO po);

    List<ProjectInfoPO> selectList(ProjectInfoPO po);

    List<ProjectInfoPO> selectListPage(ProjectInfoPO po, Page page);
}
