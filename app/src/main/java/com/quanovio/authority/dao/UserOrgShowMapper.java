/*
 * MyBatis mapper for the user-org-show link rows keyed by authId. It provides single-row CRUD, a
 * batch insert whose list is bound under the name poS, and a query for the org ids linked to one
 * user.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.po.UserOrgShowPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface UserOrgShowMapper {
    int deleteByPrimaryKey(Long authId);

    int insert(UserOrgShowPO recode);

    int insertSelective(UserOrgShowPO recode);

    UserOrgShowPO selectByPrimaryKey(Long authId);

    int updateByPrimaryKeySelective(UserOrgShowPO recode);

    int updateByPrimaryKey(UserOrgShowPO recode);

    int insertBatchUserOrgShow(@Param("poS") List<UserOrgShowPO> poS);

    List<Long> selectOrgIdByUserId(Long userId);
}
