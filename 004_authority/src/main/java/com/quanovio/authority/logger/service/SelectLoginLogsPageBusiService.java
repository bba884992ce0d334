/*
 * Paged query over login logs: a SelectLoginLogsPageReqBO goes in and one page of LoginLogBO
 * entries comes back inside an RspPage.
 */
package com.quanovio.authority.logger.service;

import com.quanovio.authority.logger.bo.LoginLogBO;
import com.quanovio.authority.logger.bo.SelectLoginLogsPageReqBO;
import com.quanovio.plugin.base.bo.RspPage;

public interface SelectLoginLogsPageBusiService {

    public RspPage<LoginLogBO> selectLoginLogsPage(SelectLoginLogsPageReqBO reqPage);
}
