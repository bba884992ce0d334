/*
 * Updates an existing pay type inside a transaction that rolls back on any exception, and records
 * who changed it and when before the mapper writes the row.
 */
package com.quanovio.authority.busi.impl.cashier;

import com.quanovio.authority.cashier.bo.UpdatePaytypeReqBO;
import com.quanovio.authority.cashier.service.UpdatePaytypeService;
import com.quanovio.authority.dao.CashierMapper;
import com.quanovio.authority.dao.po.PaytypePO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UpdatePaytypeServiceImpl implements UpdatePaytypeService {
    @Autowired
    private CashierMapper cashierMapper;

    @Transactional(rollbackFor = Exception.class)
    @Override
    public int updatePaytype(UpdatePaytypeReqBO updatePaytypeReqBO) {
        PaytypePO paytypePO = cashierMapper.selectPaytypeDetailInfo(updatePaytypeReqBO.getPayTypeId());
        // An unknown pay type id returns 0 without attempting the update.
        if (null == paytypePO) {
            return 0;
        }
        // The requesting user id becomes the updater and the current time becomes the update date.
        // Both are set on the request object itself, which is then passed to the mapper, and the
        // method returns the mapper's result.
        updatePaytypeReqBO.setUpdateUserIdReq(updatePaytypeReqBO.getmUserId());
        updatePaytypeReqBO.setUpdateDateReq(new Date());
        int result = cashierMapper.updatePaytypeByPaytypeId(updatePaytypeReqBO);
        return result;
    }

}
