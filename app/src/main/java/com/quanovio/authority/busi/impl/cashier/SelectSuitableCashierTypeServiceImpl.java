/*
 * Given a pay type and a list of stores, returns the stores from that list that are not yet bound
 * to the pay type. The request stores are first deduplicated by store id. The stores bound to the
 * pay type are then read through the cashier mapper, and each request store is kept only if no
 * bound store has the same id. A null request and an empty store list are reported through
 * response codes, not exceptions.
 */
package com.quanovio.authority.busi.impl.cashier;

import com.quanovio.authority.cashier.bo.CashierStoreBO;
import com.quanovio.authority.cashier.bo.SuitableCashierTypeReqBO;
import com.quanovio.authority.cashier.bo.SuitableCashierTypeRspBO;
import com.quanovio.authority.cashier.service.SelectSuitableCashierTypeService;
import com.quanovio.authority.dao.CashierMapper;
import com.quanovio.authority.dao.po.CashierStorePO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.TreeSet;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectSuitableCashierTypeServiceImpl implements SelectSuitableCashierTypeService {
    @Autowired
    private CashierMapper cashierMapper;

    @Override
    public SuitableCashierTypeRspBO selectSuitableCashierType(SuitableCashierTypeReqBO suitableCashierTypeReqBO) {
        SuitableCashierTypeRspBO suitableCashierTypeRspBO = new SuitableCashierTypeRspBO();
        if (suitableCashierTypeReqBO != null) {
            if (suitableCashierTypeReqBO.getSupplierStoreReqList() != null && suitableCashierTypeReqBO.getSupplierStoreReqList().size() != 0) {
                // The TreeSet ordered by store id keeps the first store seen for each id and drops
                // later ones, so the copied list comes out sorted by store id rather than in
                // request order.
                List<CashierStoreBO> supplierStoreList = suitableCashierTypeReqBO.getSupplierStoreReqList();
                // remove duplicate stores by store id
                List<CashierStoreBO> supplierStoreReqList = supplierStoreList.stream().
                    collect(Collectors.collectingAndThen(
                        Collectors.toCollection(() -> new TreeSet<>(Comparator.comparing(CashierStoreBO::getStoreId))), ArrayList::new)
                    );
                try {
                    List<CashierStorePO> supplierStore = cashierMapper.selectStoreByCashierTypeList(suitableCashierTypeReqBO.getPayTypeId());
                    List<CashierStoreBO> cashierStoreRsqList = new ArrayList<>();
                    // When the pay type has no bound stores, every deduplicated request store is
                    // suitable and the whole list is returned with success code 0000.
                    if (supplierStore != null && supplierStore.size() != 0) {
                        for (CashierStoreBO store : supplierStoreReqList
                        ) {
                            // Matching uses only the store id and scans the bound stores one by
                            // one. For example, request stores A, B and C checked against bound
                            // store B leave A and C in the response.
                            boolean bound = false;
                            for (CashierStorePO storePo : supplierStore
                            ) {
                                if(store.getStoreId().equals(storePo.getStoreId())){
                                    bound = true;
                                    break;
                                }
                            }
                            if (!bound) {
                                cashierStoreRsqList.add(store);
                            }
                        }
                        supplierStoreReqList.retainAll(supplierStore);
                        suitableCashierTypeRspBO.setRespCode("0000");
                        suitableCashierTypeRspBO.setRespDesc("成功！");
                        suitableCashierTypeRspBO.setSupplierStoreList(cashierStoreRsqList);
                    }else{
                        suitableCashierTypeRspBO.setRespCode("0000");
                        suitableCashierTypeRspBO.setRespDesc("成功！");
                        suitableCashierTypeRspBO.setSupplierStoreList(supplierStoreReqList);
                    }
                } catch (Exception e) {
                    // Any failure from the query or the matching is rethrown as a business
                    // exception that carries only a fixed message.
                    throw new ZTBusinessException("查询用户信息失败！");
                }
            }else{
                // Code 0001 marks both rejected cases: a null or empty store list here and a null
                // request below. Neither case sets a store list.
                suitableCashierTypeRspBO.setRespCode("0001");
                suitableCashierTypeRspBO.setRespDesc("操作员下门店为空！");
            }
        }else{
            suitableCashierTypeRspBO.setRespCode("0001");
            suitableCashierTypeRspBO.setRespDesc("入参不能为空！");
        }
        return suitableCashierTypeRspBO;
    }

}
