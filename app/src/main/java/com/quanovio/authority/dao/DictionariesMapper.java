/*
 * MyBatis mapper for dictionary entries held as DictionariesPO, looked up by id, parent id, parent
 * value or value under a parent. The paged queries take a Page next to their filters, and the
 * neighbour lookups take a parent id plus the current order value.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dic.bo.DictionariesBO;
import com.quanovio.authority.po.DictionariesPO;
import com.quanovio.authority.station.bo.DataSourceRspBO;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface DictionariesMapper {
    int updateByDicId(DictionariesPO dictionariesPO);

    int phydeleteByDicId(@Param("dicId") Long dicId);

    /**
     * Bound as pId while the Java parameter is pid, so the statement must use the capitalised
     * name.
     */
    List<DictionariesPO> selectDicByPDicCode(@Param("pId") Long pid);

    int insertDicCatalog(DictionariesPO dictionariesPO);

    List<DictionariesBO> selectDicCatalogPage(@Param("dicLabel")String dicLabel, Page page);

    int deleteCatalogByPid(@Param("pId") Long pid);

    int insertById(DictionariesPO dictionariesPO);

    List<DictionariesPO> updateInitialByPIdPage(@Param("pId") Long pid,Page page);

    DictionariesPO selectUpdateInitial(@Param("dicId") Long prarmDicId);

    void deleteDicByDicIds(@Param("dicIds")List<Long> dicIds);

    List<DictionariesPO> selectDicBypDicVal(@Param("pDicVal")String configKey);

    List<DictionariesPO> selectDicByAll();

    void startDicByDicId(@Param("dicId") Long prarmDicId);

    DictionariesPO selectDicByDicId(Long prarmDicId);

    /**
     * Bound as parentId and currentOrder; as a single-row return, a statement matching several
     * rows makes MyBatis throw TooManyResultsException, and null means no neighbour.
     */
    DictionariesPO selectUpOrderDic(@Param("parentId") Long pid, @Param("currentOrder") Integer order);

    DictionariesPO selectDownOrderDic(@Param("parentId") Long pid, @Param("currentOrder") Integer order);

    List<DataSourceRspBO> selectDicCatalog(@Param("pId") Long pid);

    DictionariesPO selectDicByDicVal(@Param("parentId") Long pid, @Param("dicVal") String dicVal);
}
