/*
 * Searches pay types page by page and turns each row into a response item whose flags also get
 * readable labels. A page built from the request's page number and size goes to the mapper with
 * the whole request as the filter. The page's total count and page count then fill the paged
 * response.
 */
package com.quanovio.authority.busi.impl.cashier;

import com.quanovio.authority.cashier.bo.SelectSearchByPayInfoReqBO;
import com.quanovio.authority.cashier.bo.SelectSearchByPayInfoRsqBO;
import com.quanovio.authority.cashier.service.SelectSearchByPaytypeInfoService;
import com.quanovio.authority.dao.CashierMapper;
import com.quanovio.authority.dao.po.PaytypePO;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.common.util.BeanMapper;
import com.quanovio.plugin.db.Page;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectSearchByPaytypeInfoServiceImpl implements SelectSearchByPaytypeInfoService {
    @Autowired
    private CashierMapper cashierMapper;
    @Override
    public RspPage<SelectSearchByPayInfoRsqBO> selectSearchBySupplierInfo(SelectSearchByPayInfoReqBO selectSearchByPayInfoReqBO) {
        Page page = new Page(selectSearchByPayInfoReqBO.getPageNo(), selectSearchByPayInfoReqBO.getPageSize());
        List<PaytypePO> paytypePOS = cashierMapper.selectSearchByPaytype(selectSearchByPayInfoReqBO, page);
        List<SelectSearchByPayInfoRsqBO> rspBOS = new ArrayList<>();
        for (PaytypePO paytypePO: paytypePOS) {
            SelectSearchByPayInfoRsqBO rspBO = null;
			if(paytypePO != null){
				rspBO = BeanMapper.map(paytypePO, SelectSearchByPayInfoRsqBO.class);
				// The six flags all follow the same rule. A null or empty flag leaves its label as
				// the bean mapping left it, the string "1" becomes 是, and any other non-empty
				// value becomes 否. For example, an enabled flag of "0" is labelled 否, while a
				// missing enabled flag gets no label from this code.
				if (paytypePO.getIsMapBank() != null && !"".equals(paytypePO.getIsMapBank())) {
					rspBO.setIsMapBankName("1".equals(paytypePO.getIsMapBank())?"是":"否");
				}
				if (paytypePO.getIsNeedSettle() != null && !"".equals(paytypePO.getIsNeedSettle())) {
					rspBO.setIsNeedSettleName("1".equals(paytypePO.getIsNeedSettle())?"是":"否");
				}
				if (paytypePO.getIsOpenInv() != null && !"".equals(paytypePO.getIsOpenInv())) {
					rspBO.setIsOpenInvName("1".equals(paytypePO.getIsOpenInv())?"是":"否");
				}
				if (paytypePO.getDefaultCashierFlag() != null && !"".equals(paytypePO.getDefaultCashierFlag())) {
					rspBO.setDefaultCashierFlagName("1".equals(paytypePO.getDefaultCashierFlag())?"是":"否");
				}
				if (paytypePO.getIsApprFlag() != null && !"".equals(paytypePO.getIsApprFlag())) {
					rspBO.setIsApprFlagName("1".equals(paytypePO.getIsApprFlag())?"是":"否");
				}
				if (paytypePO.getEnabledFlag() != null && !"".equals(paytypePO.getEnabledFlag())) {
					rspBO.setEnabledFlagName("1".equals(paytypePO.getEnabledFlag())?"是":"否");
				}
			}
            rspBOS.add(rspBO);
        }
        // The page number sent back is the requested one and is not recomputed, while the record
        // total and the page count come from the page object after the query.
        RspPage<SelectSearchByPayInfoRsqBO> result=new RspPage();
        result.setRows(rspBOS);
        result.setPageNo(selectSearchByPayInfoReqBO.getPageNo());
        result.setRecordsTotal(page.getTotalCount());
        result.setTotal(page.getTotalPages());
        return result;
    }
}
