/*
 * Fetches one pay type's detail by its id and maps it field by field onto a pay type business
 * object.
 */
package com.quanovio.authority.busi.impl.cashier;

import com.quanovio.authority.cashier.bo.PaytypeBO;
import com.quanovio.authority.cashier.bo.PaytypeIdBO;
import com.quanovio.authority.cashier.service.SelectPaytypeDetailService;
import com.quanovio.authority.dao.CashierMapper;
import com.quanovio.authority.dao.po.PaytypePO;
import com.quanovio.plugin.common.util.BeanMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectPaytypeDetailServiceImpl implements SelectPaytypeDetailService {
    @Autowired
    private CashierMapper cashierMapper;
    @Override
    public PaytypeBO selectPaytypeDetailServiceByPayTypeId(PaytypeIdBO paytypeIdBO) {
        PaytypePO paytypePO = cashierMapper.selectPaytypeDetailInfo(paytypeIdBO.getPayTypeId());
        PaytypeBO paytypeBO = null;
        // When no row matches, the method returns null rather than an empty object, so callers
        // must check the result before use.
        if(paytypePO != null){
            paytypeBO = BeanMapper.map(paytypePO,PaytypeBO.class);
        }
        return paytypeBO;
    }
}
