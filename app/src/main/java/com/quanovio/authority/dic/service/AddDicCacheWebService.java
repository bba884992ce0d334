/*
 * Declares an OpenFeign client of umc-service that posts an AddDicCacheWebReqBO and reads no
 * result back.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.AddDicCacheWebReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The request path is a string literal, so moving or renaming this interface leaves the URL
 * unchanged; the remote side must expose the same path.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.dic.service.AddDicCacheWebService")
public interface AddDicCacheWebService {

    /**
     * The void return means any response body is ignored; ZTBusinessException is declared for
     * callers to handle.
     */
    @PostMapping("addDicCacheWeb")
    void addDicCacheWeb(@RequestBody AddDicCacheWebReqBO request) throws ZTBusinessException;
}
