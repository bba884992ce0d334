/*
 * Inserts one payment-account record built from the request and returns its id with the success
 * code. Request properties are copied onto the persistence object by matching names. The owning
 * organisation id is then converted, default flags and the creation time are set, and the row is
 * inserted. The returned id is whatever the mapper left on the persistence object after the
 * insert.
 */
package com.quanovio.authority.busi.impl.pay;

import com.quanovio.authority.dao.InfoPayMapper;
import com.quanovio.authority.dao.po.InfoPayPO;
import com.quanovio.authority.pay.bo.InfoPayBO;
import com.quanovio.authority.pay.bo.InfoPayRspBO;
import com.quanovio.authority.pay.service.CreateInfoPayService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 新增支付信息实现
 */
@Service
public class CreateInfoPayServiceImpl implements CreateInfoPayService {

    private static final Logger logger = LoggerFactory.getLogger(CreateInfoPayServiceImpl.class);

    @Autowired
    private InfoPayMapper infoPayMapper;


    @Override
    @Transactional(rollbackFor = Exception.class)
    public InfoPayRspBO createInfoPay(InfoPayBO infoPayBO) {

        InfoPayRspBO infoPayRspBO =new InfoPayRspBO();
        infoPayRspBO.setCode("0000");
        infoPayRspBO.setMessage("成功");

        //入参判空
        if(infoPayBO == null){
            throw new ZTBusinessException("账户信息为空");
        }
        logger.info("[入参infoPayBO]={}", infoPayBO);

        InfoPayPO infoPayPO = new InfoPayPO();
        if(infoPayBO != null){
            BeanUtils.copyProperties(infoPayBO, infoPayPO);
            logger.info("[入参infoPayBO.getBelongOrgId]={}", infoPayBO.getBelongOrgId());
            // The organisation id arrives as a string and is stored as a long. A null, empty or
            // non-numeric value makes Long.parseLong throw before anything is inserted.
            infoPayPO.setBelongOrgId(Long.parseLong(infoPayBO.getBelongOrgId()));
        }

        // New records start with enableFlag "1" and validFlag "0", which the query services in
        // this package label as enabled and valid.
        infoPayPO.setEnableFlag("1");
        infoPayPO.setValidFlag("0");
        Date createDate = new Date();
        infoPayPO.setCreateDate(createDate);

        infoPayMapper.insertInfoPay(infoPayPO);
        logger.info("主键：getPayId={}", infoPayPO.getPayId());

        infoPayRspBO.setPayId(infoPayPO.getPayId());

        return infoPayRspBO;

    }
}
