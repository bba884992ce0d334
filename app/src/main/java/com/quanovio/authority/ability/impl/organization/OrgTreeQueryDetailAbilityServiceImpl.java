/*
 * Exposes one POST endpoint that queries organization details through the injected business
 * service and stamps a response code on the result. On success the service's code is overwritten
 * with "0000"; on an exception, the freshly built response is returned carrying "9999".
 */
package com.quanovio.authority.ability.impl.organization;

import com.quanovio.authority.organisation.ability.OrgTreeQueryDetailAbilityService;
import com.quanovio.authority.organisation.bo.OrgTreeQueryDetailReqBO;
import com.quanovio.authority.organisation.bo.OrgTreeQueryDetailRspBO;
import com.quanovio.authority.organisation.service.OrgTreeQueryDetailBuisService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("dev/1.0.0/com.quanovio.authority.organisation.ability.OrgTreeQueryDetailAbilityService")
public class OrgTreeQueryDetailAbilityServiceImpl implements OrgTreeQueryDetailAbilityService {

    private static final Logger log = LoggerFactory.getLogger(OrgTreeQueryDetailAbilityServiceImpl.class);

    @Resource
    private OrgTreeQueryDetailBuisService orgTreeQueryDetailBuisService;

    @PostMapping(value = "orgTreeQueryDetail")
    @Override
    public OrgTreeQueryDetailRspBO orgTreeQueryDetail(@RequestBody OrgTreeQueryDetailReqBO reqBO) {
        // The request and response are logged through placeholders, so their toString output
        // appears rather than a JSON rendering.
        log.info("通过机构数列表查询机构详情_能力服务,OrgTreeQueryDetailReqBO={}", reqBO);
        OrgTreeQueryDetailRspBO rspBO = new OrgTreeQueryDetailRspBO();
        try {
            // The service result replaces the default built above; that default is returned only
            // when this call throws.
            rspBO = orgTreeQueryDetailBuisService.orgTreeQueryDetail(reqBO);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("操作成功");
        } catch (ZTBusinessException e) {
            log.error("通过机构数列表查询机构详情服务出现异常" + e.getMessage());
            rspBO.setRespCode("9999");
            rspBO.setRespDesc(e.getMessage());
        } catch (Exception e) {
            log.error("通过机构数列表查询机构详情服务出现异常" + e.getMessage());
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("通过机构数列表查询机构详情服务出现异常");
        }
        log.info("通过机构数列表查询机构详情_能力服务出参,OrgTreeQueryDetailRspBO={}", rspBO);
        return rspBO;
    }
}
