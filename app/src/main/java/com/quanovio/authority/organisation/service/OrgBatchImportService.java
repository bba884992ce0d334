/*
 * Declares a second Feign client for authority-service with the same three operations as the
 * ability-package interface: spreadsheet parsing, batch insert and template link lookup. Only the
 * request prefix differs, because it names this interface, so the two clients reach separate
 * endpoints.
 */
package com.quanovio.authority.organisation.service;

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

@FeignClient(value = "authority-service")
@RequestMapping(value = "dev/1.0.0/com.quanovio.authority.organisation.service.OrgBatchImportService")
@TempServiceInfo(version = "1.0.0",group = "dev",invokeTypes= ServiceInvokeType.SpringCloud)
public interface OrgBatchImportService {


    /**
     * Uses the same request and response types as the ability client, so callers can switch
     * between the two clients without mapping objects.
     */
    @PostMapping(value = "parseOrgExcel")
    OrgBatchImportParseRspBO parseOrgExcel(@RequestBody OrgBatchImportFileReqBO xlsFile);


    /**
     * The checked Exception in the signature means callers must catch it or rethrow it.
     */
    @PostMapping(value = "batchImportInsert")
    RspBaseBO batchImportInsert(@RequestBody OrgBatchImportReqBO reqBO) throws Exception;

    /**
     * Sends no body; the reply holds the template link plus whatever RspBaseBO carries.
     */
    @PostMapping(value = "getOrgBatchExcelURL")
    OrgBatchExcelURLRspBO getOrgBatchExcelURL();
}
