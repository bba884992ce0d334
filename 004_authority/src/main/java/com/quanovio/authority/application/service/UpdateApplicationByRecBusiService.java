/*
 * Declares updating the link between an application and data dictionary entries from an
 * UpdateApplicationByRecReqBO; failure is reported by throwing ZTBusinessException instead of
 * through a return value.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.UpdateApplicationByRecReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

public interface UpdateApplicationByRecBusiService  {

    /**
      * @Description  修改应用系统和数据字典之间的关系
      */
    void updateApplicationByRecord(UpdateApplicationByRecReqBO updateApplicationByRecReqBO)throws ZTBusinessException;


}
