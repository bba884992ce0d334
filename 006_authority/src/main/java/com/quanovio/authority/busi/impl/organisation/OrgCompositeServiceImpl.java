/*
 * Serves as the entry point for organisation Excel imports: the factory picks a ParentOrgService
 * for the request, and the work is handed to that service's parseOrgExcel.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.organisation.service.OrgCompositeService;
import com.quanovio.authority.organisation.service.ParentOrgService;
import com.quanovio.authority.organisation.service.factory.OrgServiceFactory;
import com.quanovio.authority.user.bo.OrgImportCommReqBO;
import com.quanovio.authority.user.bo.OrgImportCommRspBO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrgCompositeServiceImpl implements OrgCompositeService {

    private static final Logger logger = LoggerFactory.getLogger(OrgCompositeServiceImpl.class);

    @Autowired
    private OrgServiceFactory orgServiceFactory;

    @Override
    public OrgImportCommRspBO parseOrgExcel(OrgImportCommReqBO orgImportReqBO) {
        // Called before the try, so an exception while choosing the service reaches the caller
        // instead of becoming a "9999" response; rspBO below is only returned when the delegate
        // throws.
        ParentOrgService parentOrgService = orgServiceFactory.doCreateOrgService(orgImportReqBO);
        OrgImportCommRspBO rspBO = new OrgImportCommRspBO();
        try {
            return parentOrgService.parseOrgExcel(orgImportReqBO);
        } catch (Exception e) {
            logger.error("机构创建或更新失败：",e);
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("系统异常");
            return rspBO;
        }
    }
}
