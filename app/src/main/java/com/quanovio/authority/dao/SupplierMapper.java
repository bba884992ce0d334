/*
 * Declares the MyBatis statements for suppliers and their store links: insert, update, stop,
 * reopen and delete by supplier id, detail and search queries, and single or batch writes of
 * supplier-store relations. Each method name is the id of one mapped SQL statement, and the int
 * results of the writes are affected-row counts.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dao.po.SelectSupplierReqPO;
import com.quanovio.authority.dao.po.SupplierPO;
import com.quanovio.authority.dao.po.SupplierStoreRelPO;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.supplier.bo.SelectSearchBySupplierInfoReqBO;
import com.quanovio.authority.supplier.bo.SupplierIdBO;
import com.quanovio.authority.supplier.bo.UpdateSupplierReqBO;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SupplierMapper {

    int insertSupplier(SupplierPO supplierPO);

    int updateSupplierBySupplierId(UpdateSupplierReqBO updateSupplierReqBO);

    int updateStopSupplierBySupplierId(SupplierIdBO supplierIdBO);

    int updateReopenSupplierBySupplierId(SupplierIdBO supplierIdBO);

    int deleteSupplierBySupplierId(SupplierIdBO supplierIdBO);

    /**
     * Single-row lookup: null when no supplier has this id, and a MyBatis exception if several
     * rows match.
     */
    SupplierPO selectSupplierDetailInfo(@Param("supplierId") Long supplierId);

    List<SupplierPO> selectSupplierInfo(SelectSupplierReqPO selectSupplierReqPO);

    List<SupplierPO> selectSupplierDetailByProAndSname(@Param("provinceCode") String provinceCode,
                                                       @Param("supplierNameList") List<String> supplierNameList,
                                                       @Param("supplierIdList") List<Long> supplierIdList);

    /**
     * Both arguments are named, so the SQL reaches request fields through the
     * selectSearchBySupplierInfoReqBO prefix; selectSearchSupplierNoPageByUser passes the same
     * object alone, with its fields bound by bare name.
     */
    List<SupplierPO> selectSearchSupplierByUser(
            @Param("selectSearchBySupplierInfoReqBO") SelectSearchBySupplierInfoReqBO selectSearchBySupplierInfoReqBO,
            @Param("page") Page page);

    List<SupplierPO> selectSearchSupplierNoPageByUser(SelectSearchBySupplierInfoReqBO selectSearchBySupplierInfoReqBO);

    List<OrganisationPO> selectStoreBySupplier(@Param("supplierId") Long supplierId);

    int insertSupplierStoreRel(SupplierStoreRelPO supplierStoreRelPO);

    /**
     * The list is bound by name as supplierStoreRelList for the SQL to iterate.
     */
    int insertSupplierStoreRelBath(@Param("supplierStoreRelList") List<SupplierStoreRelPO> supplierStoreRelList);

    int updateSupplierStoreValidFlag2(@Param("orgIdList") List<Long> orgIdList, @Param("supplierId") Long supplierId);
}
