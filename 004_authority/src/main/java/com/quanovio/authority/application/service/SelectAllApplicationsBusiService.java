/*
 * Declares a parameterless query that returns application records wrapped in the paging response
 * type RspPage.
 */
package com.quanovio.authority.application.service;

import com.quanovio.authority.application.bo.ApplicationBO;
import com.quanovio.plugin.base.bo.RspPage;

public interface SelectAllApplicationsBusiService {

    /**
      * @Description  查询所有应用系统列表
      */
    RspPage<ApplicationBO> selectAllApplys();

}
