/*
 * MyBatis mapper for project membership rows, with insert, key lookup, delete by example PO, and a
 * project's users as UserBO.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.po.ProjectUserPO;
import com.quanovio.authority.role.bo.UserBO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ProjectUserMapper {

    int insert(ProjectUserPO po);

    ProjectUserPO selectByPrimaryKey(Long projectusersid);

    List<UserBO> selectProjectUsers(Long projectid);

    int deleteBy(ProjectUserPO po);
}
