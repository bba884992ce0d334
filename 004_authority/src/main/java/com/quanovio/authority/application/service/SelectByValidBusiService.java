/*
 * Declares a parameterless query whose SelectByValidRspBO answer holds a list of applications.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.SelectByValidRspBO;

public interface SelectByValidBusiService {

    /**
      * @Description  查询有效的应用系统
      */
    SelectByValidRspBO selectByValid();
}
