/*
 * Declares a Feign client for the service named authority-service. Through it, other modules reach
 * organisation batch import over HTTP POST. It can parse an uploaded spreadsheet into two row
 * lists, insert a batch, and fetch the template link. Each method path is appended to the class
 * prefix, which holds the group and version also given in TempServiceInfo.
 */
package com.quanovio.authority.organisation.ability;

import com.quanovio.authority.organisation.bo.OrgBatchExcelURLRspBO;
import com.quanovio.authority.organisation.bo.OrgBatchImportFileReqBO;
import com.quanovio.authority.organisation.bo.OrgBatchImportParseRspBO;
import com.quanovio.authority.organisation.bo.OrgBatchImportReqBO;
import com.tydic.newretail.toolkit.bo.RspBaseBO;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix ends with the fully qualified interface name, so OrgBatchImportService gets separate
 * paths even though its method names are the same.
 */
@FeignClient(value = "authority-service")
@RequestMapping(value = "dev/1.0.0/com.quanovio.authority.organisation.ability.OrgBatchImportAbilityService")
@TempServiceInfo(version = "1.0.0",group = "dev",invokeTypes= ServiceInvokeType.SpringCloud)
public interface OrgBatchImportAbilityService {


    /**
     * The reply carries the parsed rows split into failure and success lists, as held by
     * OrgBatchImportParseRspBO.
     */
    @PostMapping(value = "parseOrgExcel")
    OrgBatchImportParseRspBO parseOrgExcel(@RequestBody OrgBatchImportFileReqBO xlsFile);


    /**
     * The checked Exception in the signature forces every caller to catch it or rethrow it.
     */
    @PostMapping(value = "batchImportInsert")
    RspBaseBO batchImportInsert(@RequestBody OrgBatchImportReqBO reqBO) throws Exception;

    /**
     * No request body is sent, yet the call is still mapped as POST.
     */
    @PostMapping(value = "getOrgBatchExcelURL")
    OrgBatchExcelURLRspBO getOrgBatchExcelURL();
}
