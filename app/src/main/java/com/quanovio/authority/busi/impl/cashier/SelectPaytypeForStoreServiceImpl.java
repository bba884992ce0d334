/*
 * Pages through the stores tied to a cashier pay type and shapes each store row for display. The
 * request supplies the filter, which is passed whole to the mapper, and the page number and size
 * used to build the page object. After the query, the page's total count and page count are copied
 * into the response along with the requested page number.
 */
package com.quanovio.authority.busi.impl.cashier;

import com.quanovio.authority.cashier.bo.SelectPaytypeForStoreReqBO;
import com.quanovio.authority.cashier.bo.SelectPaytypeForStoreRsqBO;
import com.quanovio.authority.cashier.service.SelectPaytypeForStoreService;
import com.quanovio.authority.dao.CashierMapper;
import com.quanovio.authority.dao.po.CashierStorePO;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.common.util.BeanMapper;
import com.quanovio.plugin.db.Page;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectPaytypeForStoreServiceImpl implements SelectPaytypeForStoreService {
    @Autowired
    private CashierMapper cashierMapper;
    @Override
    public RspPage<SelectPaytypeForStoreRsqBO> selectPaytypeForStore(SelectPaytypeForStoreReqBO selectPaytypeForStoreReqBO) {
        Page page = new Page(selectPaytypeForStoreReqBO.getPageNo(), selectPaytypeForStoreReqBO.getPageSize());
        List<CashierStorePO> cashierStorePOS = cashierMapper.selectStoreByCashierType(selectPaytypeForStoreReqBO,page);
        List<SelectPaytypeForStoreRsqBO> rspBOS = new ArrayList<>();
        SelectPaytypeForStoreRsqBO rspBO = null;
        for (CashierStorePO cashierStorePO : cashierStorePOS) {
            rspBO = BeanMapper.map(cashierStorePO, SelectPaytypeForStoreRsqBO.class);
            // Bean mapping is followed by two explicit settings. The store id is reused as the org
            // id. The bank match flag gets a label where only the string "1" reads as 是 and any
            // other value, null included, reads as 否.
            rspBO.setOrgId(cashierStorePO.getStoreId());
            rspBO.setIsMatchBankName("1".equals(cashierStorePO.getIsMatchBank())?"是":"否");
            rspBOS.add(rspBO);
        }
        RspPage<SelectPaytypeForStoreRsqBO> result=new RspPage();
        result.setRows(rspBOS);
        result.setPageNo(selectPaytypeForStoreReqBO.getPageNo());
        result.setRecordsTotal(page.getTotalCount());
        result.setTotal(page.getTotalPages());
        return result;
    }
}
