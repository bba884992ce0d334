/*
 * Declares an OpenFeign client of umc-service with one call that posts a DeleteByPidReqBO to the
 * phydeleteByDicId path.
 */
package com.quanovio.authority.dic.service;

import com.quanovio.authority.dic.bo.DeleteByPidReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * Each call resolves to the group, the version, this interface's full name and then the method
 * path, all fixed as literals.
 */
@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.dic.service.DeleteByDicIdService")
public interface DeleteByDicIdService {
    /**
     * Nothing is returned; ZTBusinessException appears in the signature so callers must account
     * for it.
     */
    @PostMapping("phydeleteByDicId")
    void phydeleteByDicId(@RequestBody DeleteByPidReqBO deleteByDicIdReqBO) throws ZTBusinessException;
}
