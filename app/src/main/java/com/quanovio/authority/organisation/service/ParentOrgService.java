/*
 * Declares two organisation Excel parse operations.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.user.bo.OrgImportCommReqBO;
import com.quanovio.authority.user.bo.OrgImportCommRspBO;

public interface ParentOrgService {

    /**
     * Same names and signatures as the methods of OrgCompositeService.
     */
    OrgImportCommRspBO parseOrgExcel(OrgImportCommReqBO reqBO);
    OrgImportCommRspBO parseOrgExcelNew(OrgImportCommReqBO reqBO);

}
