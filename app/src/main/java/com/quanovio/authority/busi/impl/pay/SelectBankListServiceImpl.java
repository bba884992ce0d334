/*
 * Finds the payment accounts for a store in two steps. It maps the storeId to an organisation with
 * OrganizationMapper.selectStoreInfo, then calls SelectPayListByOrgIdService with that org id.
 * That service's code and message are copied into respCode and respDesc. A null request, or a
 * store with no matching organisation, returns respCode 9999, and a failing store query is
 * rethrown as ZTBusinessException.
 */
package com.quanovio.authority.busi.impl.pay;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.pay.bo.BelongOrgReqBO;
import com.quanovio.authority.pay.bo.PayListRspBO;
import com.quanovio.authority.pay.bo.SelectBankListReqBO;
import com.quanovio.authority.pay.service.SelectBankListService;
import com.quanovio.authority.pay.service.SelectPayListByOrgIdService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 根据门店查询银行卡
 */
@Service
public class SelectBankListServiceImpl implements SelectBankListService {
    private static final Logger logger = LoggerFactory.getLogger(SelectBankListServiceImpl.class);

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private SelectPayListByOrgIdService selectPayListByOrgIdService;

    @Override
    public PayListRspBO selectBankListByStore(SelectBankListReqBO selectBankListReqBO) {
        PayListRspBO payListRspBO = new PayListRspBO();

        // This check only picks the log line. A null storeId fails the equality test and is logged
        // as "null". Neither an empty nor a null storeId stops the lookup; only a null request
        // returns early below.
        if(selectBankListReqBO == null || "".equals(selectBankListReqBO.getStoreId())){
            logger.info("银行信息查询服务入参门店ID为空");
        }else {
            logger.info("入参门店ID=" + selectBankListReqBO.getStoreId());
        }

        if(selectBankListReqBO == null){
            payListRspBO.setRespCode("9999");
            payListRspBO.setRespDesc("银行信息查询服务入参门店ID为空");
            return payListRspBO;
        }

        //根据门店Id查询组织机构id
        List<String> storeIds = new ArrayList<>();
        storeIds.add(selectBankListReqBO.getStoreId());

        List<OrganisationPO> storeInfos;
        try {
            // Any mapper exception becomes ZTBusinessException with a fixed message, and the
            // caught exception is not passed to it.
            storeInfos = organizationMapper.selectStoreInfo(storeIds);
        }catch (Exception e){
            throw new ZTBusinessException("查询门店信息失败");
        }

        logger.info("storeInfos=" + storeInfos);
        if(CollectionUtils.isNotEmpty(storeInfos)){
            Long belongOrgId = null;
            // If several orgs match the store, the last one in the list is used.
            for(OrganisationPO store : storeInfos){
                logger.info("store.getOrgId()=" + store.getOrgId());
                belongOrgId = store.getOrgId();
            }
            logger.info("belongOrgId=" + belongOrgId);
            BelongOrgReqBO belongOrgReqBO = new BelongOrgReqBO();
            belongOrgReqBO.setBelongOrgId(belongOrgId);
            logger.info("belongOrgReqBO.getBelongOrgId=" + belongOrgReqBO.getBelongOrgId());
            // The service's result replaces the locally created response object, so nothing set on
            // the earlier object survives.
            payListRspBO = selectPayListByOrgIdService.selectInfoPayByOrgId(belongOrgReqBO);
            // The inner service fills only code/message, so they are copied to the resp fields
            // that callers of this service read.
            if(payListRspBO != null){
                payListRspBO.setRespCode(payListRspBO.getCode());
                payListRspBO.setRespDesc(payListRspBO.getMessage());
            }
        }else {
            // When no org matches, the response carries 9999 and no account list.
            payListRspBO.setRespCode("9999");
            payListRspBO.setRespDesc("未获取到门店ID对应的组织机构信息");
        }

        logger.info("payListRspBO=" + payListRspBO.toString());
        return payListRspBO;
    }

}
