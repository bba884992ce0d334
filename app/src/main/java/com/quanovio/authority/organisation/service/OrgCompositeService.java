/*
 * Declares two organisation Excel import entry points with the same request and response types.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.user.bo.OrgImportCommReqBO;
import com.quanovio.authority.user.bo.OrgImportCommRspBO;

public interface OrgCompositeService {
    /**
     * ParentOrgService declares the same two methods.
     */
    OrgImportCommRspBO parseOrgExcel(OrgImportCommReqBO reqBO);
    OrgImportCommRspBO parseOrgExcelNew(OrgImportCommReqBO reqBO);
}
