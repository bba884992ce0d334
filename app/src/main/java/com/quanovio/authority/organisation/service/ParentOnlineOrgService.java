/*
 * Declares parse execution for online-organisation imports.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.user.bo.OnlineOrgImportReqBO;
import com.quanovio.authority.user.bo.OnlineOrgImportRspBO;

public interface ParentOnlineOrgService {

    /**
     * Same request and response types as OnlineOrgCompositeService.parseOnlineOrgExcel.
     */
    OnlineOrgImportRspBO doExecParse(OnlineOrgImportReqBO reqBO);
    /**
     * Counterpart of parseOnlineOrgExcelNew, with the same signature.
     */
    OnlineOrgImportRspBO doExecParseNew(OnlineOrgImportReqBO reqBO);

}
