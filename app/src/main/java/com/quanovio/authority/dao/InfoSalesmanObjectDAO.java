/*
 * Queries salesman-object rows in several ways from a sample PO, inserts a batch, and deletes one
 * row by seqId.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dao.po.InfoSalesmanObjectPO;
import com.quanovio.authority.salesman.bo.InfoSalesmanObjectBO;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface InfoSalesmanObjectDAO {

    List<InfoSalesmanObjectPO> selectByCondition(InfoSalesmanObjectPO record);

    List<InfoSalesmanObjectPO> selectByObj(InfoSalesmanObjectPO record);

    List<InfoSalesmanObjectPO> selectByApplyScope(InfoSalesmanObjectPO record);

    /**
     * Returns only ids, not full rows, for the same kind of sample filter.
     */
    List<Long> selectIdsByObj(InfoSalesmanObjectPO record);

    /**
     * The whole list is bound as pos, and the int is the number of rows inserted.
     */
    int insertByBatch(@Param("pos") List<InfoSalesmanObjectPO> pos);

    int deleteByPrimaryKey(@Param("seqId") Long seqId);

    /**
     * Paged query with the filter bean addressed under infoSalesmanObjectBO.
     */
    List<InfoSalesmanObjectBO> selectBOListByObj(@Param("infoSalesmanObjectBO") InfoSalesmanObjectBO infoSalesmanObjectBO, @Param("page") Page page);
}
