/*
 * Declares an OpenFeign client of umc-service that posts a CreatDetailReqBO to insert a record and
 * returns nothing.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.CreatDetailReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The group and version here repeat the first two segments of the request path, which ends with
 * this interface's full name.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.dic.service.CreatDetailByIDService")
public interface CreatDetailByIDService {
    /**
     * The whole request object is sent as the JSON body; the signature declares
     * ZTBusinessException for callers.
     */
    @PostMapping("insertById")
    void insertById(@RequestBody CreatDetailReqBO creatDetailByIDReqBO) throws ZTBusinessException;
}
