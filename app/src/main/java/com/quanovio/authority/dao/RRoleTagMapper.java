/*
 * MyBatis mapper for RRoleTagPO rows: single and batch inserts, a delete, and a select that takes
 * a PO as its condition.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.po.RRoleTagPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface RRoleTagMapper {

    int insert( RRoleTagPO rRoleTag );

    int delete( RRoleTagPO rRoleTag );

    int insertBatch(List<RRoleTagPO> rRoleTagList);

    List<RRoleTagPO> selectByCondition( RRoleTagPO condition );
}
