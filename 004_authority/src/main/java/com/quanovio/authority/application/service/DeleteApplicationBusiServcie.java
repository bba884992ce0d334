/*
 * Declares removal of an application system described by a DeleteApplicationReqBO; failure is
 * reported by throwing ZTBusinessException, since there is no return value.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.DeleteApplicationReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

public interface DeleteApplicationBusiServcie {
    /**
      * @Description  删除应用系统
      */
    void deleteApplication(DeleteApplicationReqBO deleteApplicationReqBO)throws ZTBusinessException;



}
