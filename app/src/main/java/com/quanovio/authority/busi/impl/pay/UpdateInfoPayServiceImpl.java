/*
 * Updates a pay account from the caller's BO inside a Spring transaction. Properties are copied by
 * name onto a new PO, the update date is set to the current time, and the mapper's update runs. A
 * null BO throws a business exception; otherwise the response is the fixed success code.
 */
package com.quanovio.authority.busi.impl.pay;

import com.quanovio.authority.dao.InfoPayMapper;
import com.quanovio.authority.dao.po.InfoPayPO;
import com.quanovio.authority.pay.bo.InfoPayBO;
import com.quanovio.authority.pay.bo.InfoPayRspBO;
import com.quanovio.authority.pay.service.UpdateInfoPayService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class UpdateInfoPayServiceImpl implements UpdateInfoPayService {

    private static final Logger logger = LoggerFactory.getLogger (UpdateInfoPayServiceImpl.class);
    @Autowired
    private  InfoPayMapper infoPayMapper;

    @Override
    @Transactional
    public InfoPayRspBO updateInfoPay(InfoPayBO infoPayBO) {
        InfoPayRspBO infoPayRspBO = new InfoPayRspBO ();
        infoPayRspBO.setCode ("0000");
        infoPayRspBO.setMessage ("成功");
        if (infoPayBO == null) {
            throw new ZTBusinessException ("更新账户信息为空");
        } else {
            logger.info("[入参infoPayBO]={}",infoPayBO);
            InfoPayPO infoPayPO = new InfoPayPO();
            if (infoPayBO != null) {
                // Spring's BeanUtils copies only properties that are readable on the BO and
                // writable on the PO with compatible types. Any other PO field stays at its
                // default.
                BeanUtils.copyProperties (infoPayBO, infoPayPO);
            }
            // The date is set after the copy, so any update date carried on the BO is replaced by
            // the current time.
            Date updateDate = new Date();
            infoPayPO.setUpdateDate(updateDate);
            logger.info ("infoPayPO.getPayId()={}", infoPayPO.getPayId ());
            // The matched row count is not checked, so the response reports success whether or not
            // a row changed.
            infoPayMapper.updateInfoPay (infoPayPO);
        }
        return infoPayRspBO;
    }

}
