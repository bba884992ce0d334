/*
 * Declares an OpenFeign client of umc-service that posts an UpdateInitialByPIdPageReqBO and gets
 * back one page of DictionariesBO in an RspPage.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.DictionariesBO;
import com.quanovio.authority.dic.bo.UpdateInitialByPIdPageReqBO;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Each call goes to group, version and this interface's full name plus the method path, all fixed
 * as literal text.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.dic.service.SelectDetailByDicPidService")
public interface SelectDetailByDicPidService {

    /**
     * The paging request is the body; the result is the same RspPage of DictionariesBO that
     * selectDicCatalogPage returns.
     */
    @PostMapping("updateInitialByPId")
    RspPage<DictionariesBO> updateInitialByPId(@RequestBody UpdateInitialByPIdPageReqBO updateInitialByPIdPageReqBO);
}
