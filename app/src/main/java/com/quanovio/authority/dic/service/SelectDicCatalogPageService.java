/*
 * Declares an OpenFeign client of umc-service that posts a SelectDicCataLogPageReqBO and gets back
 * one page of DictionariesBO in an RspPage.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.DictionariesBO;
import com.quanovio.authority.dic.bo.SelectDicCataLogPageReqBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here are the first two path segments; the rest is this interface's full
 * name, written as a literal.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.dic.service.SelectDicCatalogPageService")
public interface SelectDicCatalogPageService {
    /**
     * Shares its RspPage of DictionariesBO result type with updateInitialByPId, so both calls
     * return pages of the same shape.
     */
    @PostMapping("selectDicCatalogPage")
    RspPage<DictionariesBO> selectDicCatalogPage(@RequestBody SelectDicCataLogPageReqBO selectDicCataLogPageReqBO);
}
