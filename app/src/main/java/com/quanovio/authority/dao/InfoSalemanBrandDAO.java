/*
 * Looks up brand rows using the properties of a sample InfoSalemanBrandPO, bound by their own
 * names.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dao.po.InfoSalemanBrandPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;

@Mapper
public interface InfoSalemanBrandDAO {

    List<InfoSalemanBrandPO> selectByCondition(InfoSalemanBrandPO record);
}
