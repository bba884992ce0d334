/*
 * Declares the online-organisation Excel import entry points.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.user.bo.OnlineOrgImportReqBO;
import com.quanovio.authority.user.bo.OnlineOrgImportRspBO;

public interface OnlineOrgCompositeService {
    /**
     * Both methods share request and response types, so implementations can swap between them.
     */
    OnlineOrgImportRspBO parseOnlineOrgExcel(OnlineOrgImportReqBO reqBO);
    /**
     * A second variant with the same signature.
     */
    OnlineOrgImportRspBO parseOnlineOrgExcelNew(OnlineOrgImportReqBO reqBO);
}
