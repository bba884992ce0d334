/*
 * Disables one pay account by saving an enable flag of "0" through the mapper's general update,
 * inside a Spring transaction. A null pay ID throws a business exception instead of returning a
 * response.
 */
package com.quanovio.authority.busi.impl.pay;

import com.quanovio.authority.dao.InfoPayMapper;
import com.quanovio.authority.dao.po.InfoPayPO;
import com.quanovio.authority.pay.bo.InfoPayRspBO;
import com.quanovio.authority.pay.bo.PayIdReqBO;
import com.quanovio.authority.pay.service.StopInfoPayService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class StopInfoPayServiceImpl implements StopInfoPayService {
    private static final Logger logger = LoggerFactory.getLogger (StopInfoPayServiceImpl.class);

    @Autowired
    private InfoPayMapper infoPayMapper;

    @Override
    @Transactional
    public InfoPayRspBO stopInfoPayByPayId(PayIdReqBO payIdReqBO) {
        InfoPayRspBO infoPayRspBO = new InfoPayRspBO ();
        // The response is success before any check runs. A failure reaches the caller only as a
        // thrown exception.
        infoPayRspBO.setCode ("0000");
        infoPayRspBO.setMessage ("成功");
        if (payIdReqBO.getPayId () == null){
            throw new ZTBusinessException ("账户ID为空");
        } else {
            logger.info ("payIdReqBO.getPayId()={}", payIdReqBO.getPayId ());
            InfoPayPO infoPayPO = new InfoPayPO ();
            infoPayPO.setPayId (payIdReqBO.getPayId ());
            infoPayPO.setEnableFlag ("0");
            // The update's return value is ignored. A pay ID that matches no row still returns the
            // success response.
            infoPayMapper.updateInfoPay (infoPayPO);
        }
        return infoPayRspBO;
    }
}
