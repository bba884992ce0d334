/*
 * MyBatis mapper for salesman records. It looks them up by id, by an id list bound as
 * salesmanIdList, by name and province, or by a map whose keys are the bind names. It also inserts
 * and updates them, returning affected-row counts.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dao.po.SalesmanInfoPO;
import com.quanovio.authority.salesman.bo.SalesmanByIdReqBO;
import com.quanovio.authority.salesman.bo.SalesmanRspBO;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SalesmanMapper {

    /**
     * Single row: null when no salesman matches, and MyBatis throws if several do.
     */
    SalesmanRspBO searchSalesmanById(@Param("salesmanId") Long salesmanId);

    List<SalesmanRspBO> searchSalesmanByIdList(@Param("salesmanIdList") List<Long> salesmanIdList);

    List<SalesmanRspBO> searchSalesmanByIdListNoStatus(@Param("salesmanIdList") List<Long> salesmanIdList);

    List<SalesmanRspBO> selectSalesManByNameandProvince(@Param("provinceCode") String provinceCode, @Param("salesmanName") String salesmanName, @Param("salesmanId") Long salesmanId);

    List<SalesmanRspBO> selectAllSalesman(Map<String, Object> map);

    List<SalesmanRspBO> selectExtSalesman(Map<String, Object> map);

    int insertSalesman(SalesmanInfoPO salesmanInfoPO);

    int updateSalesman(SalesmanInfoPO salesmanInfoPO);

    /**
     * The request object is the sole parameter, so the statement reads its properties directly;
     * zero means no row changed.
     */
    int updateDeleteSalesmanById(SalesmanByIdReqBO salesmanByIdReqBO);

    int updateReopenSalesmanById(SalesmanByIdReqBO salesmanByIdReqBO);

    int updateStopSalesmanById(SalesmanByIdReqBO salesmanByIdReqBO);
}
