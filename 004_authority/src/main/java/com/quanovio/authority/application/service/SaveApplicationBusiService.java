/*
 * Declares saving an application from a SaveApplicationReqBO and returning a Long result; failure
 * is reported by throwing the declared ZTBusinessException.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.SaveApplicationReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

public interface SaveApplicationBusiService {
    /**
     * @Description 保存应用系统
     */
    Long saveApplication(SaveApplicationReqBO saveApplicationReqBO) throws ZTBusinessException;
}
