/*
 * Exposes three POST endpoints for batch organization import: parsing an Excel file described by
 * the request, inserting a batch, and returning the template Excel URL. Each one delegates to the
 * single injected import service and keeps the service's response object. On success it stamps
 * "0000" and "操作成功" on that response; on an exception it substitutes "9999" with either the
 * exception message or a fixed text.
 */
package com.quanovio.authority.ability.impl.organization;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.organisation.ability.OrgBatchImportAbilityService;
import com.quanovio.authority.organisation.bo.OrgBatchExcelURLRspBO;
import com.quanovio.authority.organisation.bo.OrgBatchImportFileReqBO;
import com.quanovio.authority.organisation.bo.OrgBatchImportParseRspBO;
import com.quanovio.authority.organisation.bo.OrgBatchImportReqBO;
import com.quanovio.authority.organisation.service.OrgBatchImportService;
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
@RequestMapping("dev/1.0.0/com.quanovio.authority.organisation.ability.OrgBatchImportAbilityService")
public class OrgBatchImportAbilityServiceImpl implements OrgBatchImportAbilityService {

    private static final Logger log = LoggerFactory.getLogger(OrgBatchImportAbilityServiceImpl.class);

    @Autowired
    private OrgBatchImportService orgBatchImportService;

    @PostMapping(value = "parseOrgExcel")
    @Override
    public OrgBatchImportParseRspBO parseOrgExcel(@RequestBody OrgBatchImportFileReqBO orgImportCommReqBO) {
        log.info("机构批量解析能力服务入参:orgImportCommReqBO={}", JSON.toJSONString(orgImportCommReqBO));
        // Returned as-is only when the service throws; otherwise the service's result replaces it,
        // so fields the service fills stay intact while the code and description are overwritten.
        OrgBatchImportParseRspBO rspBO = new OrgBatchImportParseRspBO();
        try {
            rspBO = orgBatchImportService.parseOrgExcel(orgImportCommReqBO);
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("操作成功");
        } catch (ZTBusinessException e) {
            log.error("机构批量解析服务出现异常" + e.getMessage());
            rspBO.setRespCode("9999");
            rspBO.setRespDesc(e.getMessage());
        } catch (Exception e) {
            log.error("机构批量解析能力服务出现异常" + e.getMessage());
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("机构批量解析能力服务出现异常");
        }
        log.info("机构批量解析能力服务出参:rspBO={}", JSON.toJSONString(rspBO));
        return rspBO;
    }

    @PostMapping(value = "batchImportInsert")
    @Override
    public RspBaseBO batchImportInsert(@RequestBody OrgBatchImportReqBO orgBatchImportReqBO) {
        log.info("机构批量新增能力服务入参:orgBatchImportReqBO={}", JSON.toJSONString(orgBatchImportReqBO));
        RspBaseBO rspBaseBO = new RspBaseBO();
        try {
            rspBaseBO = orgBatchImportService.batchImportInsert(orgBatchImportReqBO);
            rspBaseBO.setRespCode("0000");
            rspBaseBO.setRespDesc("操作成功");
        } catch (ZTBusinessException e) {
            rspBaseBO.setRespCode("9999");
            rspBaseBO.setRespDesc(e.getMessage());
        } catch (Exception e) {
            log.error("机构批量导入能力服务出现异常" + e.getMessage());
            rspBaseBO.setRespCode("9999");
            rspBaseBO.setRespDesc("机构批量导入能力服务出现异常");
        }
        log.info("机构批量新增能力服务出参:rspBaseBO={}", JSON.toJSONString(rspBaseBO));
        return rspBaseBO;
    }

    @PostMapping(value = "getOrgBatchExcelURL")
    @Override
    public OrgBatchExcelURLRspBO getOrgBatchExcelURL() {
        OrgBatchExcelURLRspBO orgBatchExcelURL = new OrgBatchExcelURLRspBO();

        try {
            orgBatchExcelURL = orgBatchImportService.getOrgBatchExcelURL();
            orgBatchExcelURL.setRespCode("0000");
            orgBatchExcelURL.setRespDesc("操作成功");
        } catch (Exception e) {
            log.error("机构批量获取excel模板能力服务出现异常" + e.getMessage());
            orgBatchExcelURL.setRespCode("9999");
            orgBatchExcelURL.setRespDesc("机构批量获取excel模板能力服务出现异常");
            // Returning from the catch skips the output log below, so only successful lookups are
            // logged.
            return orgBatchExcelURL;
        }

        // Logs through the placeholder, which prints the object's toString rather than the JSON
        // form used by the other two handlers.
        log.info("获取机构批导Excel路径出参，orgBatchExcelURL{}", orgBatchExcelURL);
        return orgBatchExcelURL;
    }
}
