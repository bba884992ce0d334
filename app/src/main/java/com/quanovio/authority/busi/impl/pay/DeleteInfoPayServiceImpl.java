/*
 * Marks a payment account by id through the mapper's invalidating update inside a transaction and
 * answers with the success code. A missing id is rejected with a business exception before the
 * mapper is called.
 */
package com.quanovio.authority.busi.impl.pay;

import com.quanovio.authority.dao.InfoPayMapper;
import com.quanovio.authority.pay.bo.InfoPayRspBO;
import com.quanovio.authority.pay.bo.PayIdReqBO;
import com.quanovio.authority.pay.service.DeleteInfoPayService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 删除信息服务（逻辑删除）
 */
@Service
public class DeleteInfoPayServiceImpl implements DeleteInfoPayService {

    private static final Logger logger = LoggerFactory.getLogger(DeleteInfoPayServiceImpl.class);

    @Autowired
    private InfoPayMapper infoPayMapper;

    @Override
    @Transactional
    public InfoPayRspBO deleteInfoPay(PayIdReqBO payIdReqBO) {
        // The response is pre-filled with success and only reaches the caller if no exception is
        // thrown, since failures surface as exceptions rather than error codes.
        InfoPayRspBO infoPayBO =new InfoPayRspBO();
        infoPayBO.setCode("0000");
        infoPayBO.setMessage("成功");

        //入参判空
        if(payIdReqBO.getPayId() == null){
            throw new ZTBusinessException("账户ID为空");
        }
        logger.info("payIdReqBO.getPayId()={}", payIdReqBO.getPayId());
        // No row count is inspected, so an id that matches nothing still returns success.
        infoPayMapper.updateInfoPayInvalid(payIdReqBO.getPayId());

        infoPayBO.setCode("0000");
        infoPayBO.setMessage("成功");

        return infoPayBO;
    }

}
