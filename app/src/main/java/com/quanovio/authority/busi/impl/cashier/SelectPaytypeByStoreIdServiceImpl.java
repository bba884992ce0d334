/*
 * Lists the pay types linked to one store by reading them through the cashier mapper by store id.
 * Each row becomes a pay type business object that carries its id and name and the id and name of
 * its pay sort.
 */
package com.quanovio.authority.busi.impl.cashier;

import com.quanovio.authority.cashier.bo.CashierStoreBO;
import com.quanovio.authority.cashier.bo.PaytypeBO;
import com.quanovio.authority.cashier.bo.PaytypeListRsqBO;
import com.quanovio.authority.cashier.service.SelectPaytypeByStoreIdService;
import com.quanovio.authority.dao.CashierMapper;
import com.quanovio.authority.dao.po.PaytypePO;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectPaytypeByStoreIdServiceImpl implements SelectPaytypeByStoreIdService {
    @Autowired
    private CashierMapper cashierMapper;
    @Override
    public PaytypeListRsqBO selectPaytypByStoreId(CashierStoreBO cashierStoreBO) {
        PaytypeListRsqBO  paytypeListRsqBO = new PaytypeListRsqBO();
        List<PaytypePO> paytypePOS = cashierMapper.selectPaytypeByStoreId(cashierStoreBO.getStoreId());
        List<PaytypeBO> paytypBOList = null;
        // A null or empty query result leaves the list null, not empty. Otherwise the list is
        // presized to the row count and filled in the order the query returned.
        if(CollectionUtils.isNotEmpty(paytypePOS)){
            paytypBOList = new ArrayList<>(paytypePOS.size());
            for (PaytypePO paytypePO : paytypePOS){
                PaytypeBO rspBO = new PaytypeBO();
                rspBO.setPayTypeId(paytypePO.getPayTypeId());
                rspBO.setPayTypeName(paytypePO.getPayTypeName());
                rspBO.setPaySortId(paytypePO.getPaySortId());
                rspBO.setPaySortName(paytypePO.getPaySortName());
                paytypBOList.add(rspBO);
            }
        }
        paytypeListRsqBO.setPaytypeBOList(paytypBOList);
        return paytypeListRsqBO;
    }
}
