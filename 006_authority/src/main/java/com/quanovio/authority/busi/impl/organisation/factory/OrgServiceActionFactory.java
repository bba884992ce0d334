/*
 * Chooses which organisation service handles an import request, based on its type code. A missing
 * or "0" type yields the search implementation and "1" yields the update implementation. Any other
 * type, or a null request, yields null, so callers must check the result.
 */
package com.quanovio.authority.busi.impl.organisation.factory;

import com.quanovio.authority.busi.impl.organisation.OrgSearchServiceImpl;
import com.quanovio.authority.busi.impl.organisation.OrgUpdateServiceImpl;
import com.quanovio.authority.organisation.service.ParentOrgService;
import com.quanovio.authority.organisation.service.factory.OrgServiceFactory;
import com.quanovio.authority.user.bo.OrgImportCommReqBO;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class OrgServiceActionFactory implements OrgServiceFactory {

    private static final Logger logger = LoggerFactory.getLogger(OrgServiceActionFactory.class);

    @Resource(name = "orgSearchService")
    private OrgSearchServiceImpl orgSearchService;

    @Resource(name = "orgUpdateService")
    private OrgUpdateServiceImpl orgUpdateService;

    @Override
    public ParentOrgService doCreateOrgService(OrgImportCommReqBO orgImportReqBO) {
        logger.info("机构创建或更新入参:orgImportReqBO= {}",orgImportReqBO);
        if (null != orgImportReqBO) {
            String type = orgImportReqBO.getType();
            // StringUtils.isEmpty treats both null and "" as empty, so a request with no type
            // falls back to the search service.
            if (StringUtils.isEmpty(type) || "0".equals(type)) {// 查询操作
                return orgSearchService;
            } else if("1".equals(type)) {// 更新操作
                return orgUpdateService;
            }
        }

        return null;
    }
}
