/*
 * Loads one payment account by id and adds display names. The account type is looked up in the
 * "pay_type" dictionary map, and the enable and valid flags are turned into labels. The dictionary
 * is fetched on every call, whether or not the account exists.
 */
package com.quanovio.authority.busi.impl.pay;

import com.quanovio.authority.dao.InfoPayMapper;
import com.quanovio.authority.dao.po.InfoPayPO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValRspBO;
import com.quanovio.authority.dic.service.SelectDicBypDicValBusiService;
import com.quanovio.authority.pay.bo.InfoPayBO;
import com.quanovio.authority.pay.bo.PayIdReqBO;
import com.quanovio.authority.pay.service.SelectInfoPayByIdService;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 根据PayId查询信息服务
 */
@Service
public class SelectInfoPayByIdServiceImpl implements SelectInfoPayByIdService {

    private static final Logger logger = LoggerFactory.getLogger(SelectInfoPayByIdServiceImpl.class);

    @Autowired
    private InfoPayMapper infoPayMapper;

    @Autowired
    private SelectDicBypDicValBusiService selectDicBypDicValBusiService;

    @Override
    public InfoPayBO selectInfoPayById(PayIdReqBO payIdReqBO) {
        logger.info("payId={}", payIdReqBO.getPayId());
        InfoPayPO infoPayPO = infoPayMapper.selectInfoPayByPayId(payIdReqBO.getPayId());
        //账户类型字段转换
        SelectDicBypDicValReqBO dicBypDicValReqBO = new SelectDicBypDicValReqBO();
        dicBypDicValReqBO.setpDicVal("pay_type");
        SelectDicBypDicValRspBO selectDicBypDicValRspBO = selectDicBypDicValBusiService.selectDicBypDicVal(dicBypDicValReqBO);

        InfoPayBO infoPayBO = new InfoPayBO();

        logger.info("[infoPayPO]={}", infoPayPO);
        // When no row matches, the BO stays empty rather than null, so the caller still gets
        // labels and a success code. Its null flags then read as disabled and valid.
        if(infoPayPO != null){
            BeanUtils.copyProperties(infoPayPO, infoPayBO);
        }
        logger.info("[出参infoPayBO]={}", infoPayBO);

        Map<String, String> dicMap = selectDicBypDicValRspBO.getDicMap();
        // A missing dictionary leaves payTypeName unset, and an unknown payType gives null from
        // the lookup.
        if(dicMap != null){
            infoPayBO.setPayTypeName(dicMap.get(infoPayBO.getPayType()));
        }

        String enableFlag = "";
        // Only "1" counts as enabled; any other value, including null, gets the disabled label.
        if("1".equals(infoPayBO.getEnableFlag())){
            enableFlag = "已启用";
        }else {
            enableFlag = "已停用";
        }
        infoPayBO.setEnableFlagName(enableFlag);

        // For validFlag the sense is reversed: "1" means invalid, and anything else means valid.
        if("1".equals(infoPayBO.getValidFlag())){
            infoPayBO.setValidFlagName("失效");
        }else {
            infoPayBO.setValidFlagName("有效");
        }

        infoPayBO.setCode("0000");
        infoPayBO.setMessage("成功");

        return infoPayBO;
    }

}
