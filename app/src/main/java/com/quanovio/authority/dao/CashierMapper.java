/*
 * MyBatis mapper for pay types and their links to stores and bank accounts. Inserts and updates
 * return affected-row counts. Paged searches bind the filter bean under its own parameter name, so
 * the statement reaches its fields through that prefix.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.cashier.bo.DelPaytypeMappingBankReqBO;
import com.quanovio.authority.cashier.bo.DelPaytypeMappingStoreReqBO;
import com.quanovio.authority.cashier.bo.SavePaytypeMappingBankReqBO;
import com.quanovio.authority.cashier.bo.SavePaytypeMappingStoreReqBO;
import com.quanovio.authority.cashier.bo.SelectBankAccountReqBO;
import com.quanovio.authority.cashier.bo.SelectPaytypeForStoreReqBO;
import com.quanovio.authority.cashier.bo.SelectSearchByPayInfoReqBO;
import com.quanovio.authority.cashier.bo.UpdatePaytypeReqBO;
import com.quanovio.authority.dao.po.CashierStorePO;
import com.quanovio.authority.dao.po.PaytypeBanknoRelpPO;
import com.quanovio.authority.dao.po.PaytypePO;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface CashierMapper {

    /**
     * Returns the number of rows inserted, not a generated id.
     */
    int insertPaytype(PaytypePO paytypePO);

    int updatePaytypeByPaytypeId(UpdatePaytypeReqBO updatePaytypeReqBO);

    /**
     * Null when no pay type has this id. If more than one row matches, MyBatis throws.
     */
    PaytypePO selectPaytypeDetailInfo(@Param("payTypeId") Long payTypeId);

    List<PaytypePO> selectPaytypeByPaysort(@Param("paySortId") Long paySortId);

    List<PaytypePO> selectPaytypeByStoreId(@Param("storeId") Long storeId);

    /**
     * Both arguments are named, so the statement addresses filter fields as
     * selectSearchByPayInfoReqBO.property and paging as page.
     */
    List<PaytypePO> selectSearchByPaytype(@Param("selectSearchByPayInfoReqBO") SelectSearchByPayInfoReqBO selectSearchByPayInfoReqBO,
                                          @Param("page") Page page);

    List<CashierStorePO> selectStoreByCashierType(@Param("selectPaytypeForStoreReqBO") SelectPaytypeForStoreReqBO selectPaytypeForStoreReqBO,
                                                  @Param("page") Page page);

    /**
     * Unpaged variant that lists the stores for one pay type id.
     */
    List<CashierStorePO> selectStoreByCashierTypeList(@Param("payTypeId") Long payTypeId);

    int insertOrgPayTypeRel(SavePaytypeMappingStoreReqBO savePaytypeMappingStoreReqBO);

    /**
     * Unannotated bean argument: DelPaytypeMappingStoreReqBO's property names are the bind names.
     * The int is the count of affected rows.
     */
    int updateOrgPayTypeRelByOrgId(DelPaytypeMappingStoreReqBO delPaytypeMappingStoreReqBO);

    int insertPaytypeBanknoRel(PaytypeBanknoRelpPO paytypeBanknoRelpPO);

    int updatePaytypeBanknoRelByOrgId(DelPaytypeMappingBankReqBO delPaytypeMappingBankReqBO);

    int updateIsMatchBankByRelId(SavePaytypeMappingBankReqBO savePaytypeMappingBankReqBO);

    /**
     * Single-row lookup that returns null when no relation matches.
     */
    PaytypeBanknoRelpPO selectBankAccount(SelectBankAccountReqBO selectBankAccountReqBO);
}
