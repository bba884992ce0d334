/*
 * MyBatis mapper over province model rows: two list queries and one update whose int result is the
 * affected-row count.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dao.po.ProvinceModelPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface ProvinceModelMapper {

    List<ProvinceModelPO> selectAllProModel();

    int updateByProvCode(ProvinceModelPO provinceModelPO);

    List<ProvinceModelPO> listProModelExt();
}
