package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.SelectByApplicationCodeReqBO;
import com.quanovio.authority.application.bo.SelectByApplicationCodeRspBO;

/**
 * @Description  根据应用系统编码查询应用系统详细信息
 */
public interface SelectByApplicationCodeBusiService {
    /**
      * @Description  根据应用系统编码 applicationCode 查询应用系统详细信息
      */
    SelectByApplicationCodeRspBO selectByApplicationCode(SelectByApplicationCodeReqBO selectByApplicationCodeRspBO);
    
}
