/*
 * Lists the payment accounts of one organisation, mapping each persistence row to a business
 * object with the same display labels as the by-id lookup. The "pay_type" dictionary is fetched
 * once per call and reused for every row. The list is attached to the response only when
 * non-empty. An organisation with no accounts therefore gets a success response whose list keeps
 * the response object's default.
 */
package com.quanovio.authority.busi.impl.pay;

import com.quanovio.authority.dao.InfoPayMapper;
import com.quanovio.authority.dao.po.InfoPayPO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValRspBO;
import com.quanovio.authority.dic.service.SelectDicBypDicValBusiService;
import com.quanovio.authority.pay.bo.BelongOrgReqBO;
import com.quanovio.authority.pay.bo.InfoPayBO;
import com.quanovio.authority.pay.bo.PayListRspBO;
import com.quanovio.authority.pay.service.SelectPayListByOrgIdService;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 根据组织机构查询账户信息
 */
@Service
public class SelectPayListByOrgIdServiceImpl implements SelectPayListByOrgIdService {
    private static final Logger logger = LoggerFactory.getLogger(SelectPayListByOrgIdServiceImpl.class);

    @Autowired
    private InfoPayMapper infoPayMapper;

    @Autowired
    private SelectDicBypDicValBusiService selectDicBypDicValBusiService;

    @Override
    public PayListRspBO selectInfoPayByOrgId(BelongOrgReqBO belongOrgReqBO) {
        logger.info("belongOrgId={}", belongOrgReqBO.getBelongOrgId());
        // The mapper's list is streamed directly, so it must not be null; an empty list produces
        // an empty result.
        List<InfoPayPO> infoPayPOList = infoPayMapper.selectInfoPayByOrgId(belongOrgReqBO.getBelongOrgId());

        //账户类型字段转换
        SelectDicBypDicValReqBO dicBypDicValReqBO = new SelectDicBypDicValReqBO();
        dicBypDicValReqBO.setpDicVal("pay_type");
        SelectDicBypDicValRspBO selectDicBypDicValRspBO = selectDicBypDicValBusiService.selectDicBypDicVal(dicBypDicValReqBO);

        List<InfoPayBO> infoPayBOList = infoPayPOList.stream().map(e -> {
            InfoPayBO infoPayBO = null;
            if(e != null){
                // BeanMapper copies matching properties first, and the explicit setters that
                // follow then overwrite the key fields. The long organisation id becomes a string
                // by concatenation, so 42 becomes "42" and a null id becomes the text "null".
                infoPayBO = (InfoPayBO)BeanMapper.map(e,InfoPayBO.class);
            }

            infoPayBO.setPayId(e.getPayId());
            infoPayBO.setPayName(e.getPayName());
            infoPayBO.setBankName(e.getBankName());
            infoPayBO.setBankAccount(e.getBankAccount());
            infoPayBO.setBelongOrgId(e.getBelongOrgId()+"");
            infoPayBO.setBelongOrgName(e.getBelongOrgName());
            infoPayBO.setEnableFlag(e.getEnableFlag());
            String enableFlag = "";
            // Only "1" is labelled enabled; null or any other value is labelled disabled.
            if("1".equals(infoPayBO.getEnableFlag())){
                enableFlag = "已启用";
            }else {
                enableFlag = "已停用";
            }
            infoPayBO.setEnableFlagName(enableFlag);
            infoPayBO.setRemark(e.getRemark());

            infoPayBO.setPayType(e.getPayType());
            //转换账户类型名称
            Map<String, String> dicMap = selectDicBypDicValRspBO.getDicMap();
            if (dicMap != null) {
                infoPayBO.setPayTypeName(dicMap.get(e.getPayType()));
            }

            infoPayBO.setValidFlag(e.getValidFlag());
            // The valid label comes from the row's own flag; as in the by-id service, "1" means
            // invalid and everything else valid.
            if("1".equals(e.getValidFlag())){
                infoPayBO.setValidFlagName("失效");
            }else {
                infoPayBO.setValidFlagName("有效");
            }
            infoPayBO.setCreateDate(e.getCreateDate());
            infoPayBO.setCreateUserId(e.getCreateUserId());
            infoPayBO.setUpdateDate(e.getUpdateDate());
            infoPayBO.setUpdateUserId(e.getUpdateUserId());

            return infoPayBO;
        }).collect(Collectors.toList());
        PayListRspBO payListRspBO = new PayListRspBO();
        if(infoPayBOList != null && !infoPayBOList.isEmpty()){
            payListRspBO.setInfoPayBOList(infoPayBOList);
        }
        payListRspBO.setCode("0000");
        payListRspBO.setMessage("成功");

        return  payListRspBO;

    }
}
