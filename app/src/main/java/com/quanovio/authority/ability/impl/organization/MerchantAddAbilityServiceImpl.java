/*
 * Exposes a POST endpoint that adds a merchant through the injected add service, logging the
 * request and response as JSON. The service's own response object is returned with its code and
 * description overwritten, and a caught exception turns the code into "9999".
 */
package com.quanovio.authority.ability.impl.organization;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.organisation.ability.MerchantAddAbilityService;
import com.quanovio.authority.organisation.bo.MerchantReqBO;
import com.quanovio.authority.organisation.service.MerchantAddService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.tydic.newretail.toolkit.bo.RspBaseBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("dev/1.0.0/com.quanovio.authority.organisation.ability.MerchantAddAbilityService")
public class MerchantAddAbilityServiceImpl implements MerchantAddAbilityService {

    private static final Logger log = LoggerFactory.getLogger(MerchantAddAbilityServiceImpl.class);

    @Autowired
    private MerchantAddService merchantAddService;

    @PostMapping(value = "addMerchant")
    @Override
    public RspBaseBO addMerchant(@RequestBody MerchantReqBO reqBO) {
        log.info("商户新增能力服务入参:reqBO={}", JSON.toJSONString(reqBO));
        RspBaseBO rspBO = new RspBaseBO();
        try {
            // The service's response replaces the default built above, which is returned only if
            // this call throws; the code is set afterwards, so it overwrites whatever code or
            // description the service put on the response.
            rspBO = merchantAddService.addMerchant(reqBO);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("操作成功");
        } catch (ZTBusinessException e) {
            log.error("商户新增服务出现异常" + e.getMessage());
            rspBO.setRespCode("9999");
            rspBO.setRespDesc(e.getMessage());
        } catch (Exception e) {
            log.error("商户新增能力服务出现异常" + e.getMessage());
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("商户新增能力服务出现异常");
        }
        log.info("商户新增能力服务出参:rspBO={}", JSON.toJSONString(rspBO));
        return rspBO;
    }
}
