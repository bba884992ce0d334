/*
 * Restores a payment account by id through the mapper's reopen update inside a transaction,
 * mirroring the invalidating service. The id must be present or a business exception is thrown;
 * otherwise the success code is returned.
 */
package com.quanovio.authority.busi.impl.pay;

import com.quanovio.authority.dao.InfoPayMapper;
import com.quanovio.authority.pay.bo.InfoPayRspBO;
import com.quanovio.authority.pay.bo.PayIdReqBO;
import com.quanovio.authority.pay.service.ReopenInfoPayService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 信息恢复服务
 */
@Service
public class ReopenInfoPayServiceImpl implements ReopenInfoPayService {

    private static final Logger logger = LoggerFactory.getLogger(ReopenInfoPayServiceImpl.class);

    @Autowired
    private InfoPayMapper infoPayMapper;
    @Transactional
    @Override
    public InfoPayRspBO reopenInfoPayByPayId(PayIdReqBO payIdReqBO) {

        InfoPayRspBO infoPayRspBO =new InfoPayRspBO();
        infoPayRspBO.setCode("0000");
        infoPayRspBO.setMessage("成功");
        //入参判空
        if(payIdReqBO.getPayId() == null){
            throw new ZTBusinessException("账户ID为空");
        }
        logger.info("payIdReqBO.getPayId()={}", payIdReqBO.getPayId());
        // The mapper call's outcome is not examined, so success is reported even when no row has
        // that id.
        infoPayMapper.reopenInfoPayByPayId(payIdReqBO.getPayId());

        return infoPayRspBO;
    }
}
