/*
 * Declares fetching one application's details by its id. The answer carries a single ApplicationBO
 * inside SelectApplicationByIdRspBO, together with the shared response fields.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.SelectApplicationByIdReqBO;
import com.quanovio.authority.application.bo.SelectApplicationByIdRspBO;

public interface SelectApplicationByIdBusiService {

    /**
      * @Description  根据应用系统Id查询应用系统详细信息
      */
    SelectApplicationByIdRspBO selectApplicationById(SelectApplicationByIdReqBO selectApplicationByIdReqBO);
}
