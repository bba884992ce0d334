/*
 * Looks up store organisations for a list of group store IDs and wraps them in a response object.
 * The request is validated, its IDs are copied into a new list and passed to the mapper, and each
 * returned record becomes a business object through a property copy plus an explicit ID mapping.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.bo.SelectStoreInfoRspBO;
import com.quanovio.authority.organisation.bo.SelectStoresReqBO;
import com.quanovio.authority.organisation.service.SelectStoresByCorpStoreIdService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class SelectStoresByCorpStoreIdServiceImpl implements SelectStoresByCorpStoreIdService {
    private static final Logger logger = LoggerFactory.getLogger(SelectStoresByCorpStoreIdServiceImpl.class);
    @Autowired
    private OrganizationMapper organizationMapper;

    @Override
    public SelectStoreInfoRspBO selectStoresByCorpStoreId(SelectStoresReqBO selectStoresReqBO) {
        // This branch only logs; the empty-input case falls through to the check below, which
        // throws.
        if (selectStoresReqBO != null && CollectionUtils.isNotEmpty(selectStoresReqBO.getCorpStoreIds())){
            logger.debug("集团门店ID列表查询服务入参"+selectStoresReqBO.getCorpStoreIds().toString());
        }else {
            logger.error("集团门店ID列表查询服务入参为空");
        }

        SelectStoreInfoRspBO selectStoreInfoRspBO = new SelectStoreInfoRspBO();

        //入参为空异常判断
        if (selectStoresReqBO == null || selectStoresReqBO.getCorpStoreIds() == null || selectStoresReqBO.getCorpStoreIds().size() == 0){
            throw new ZTBusinessException("入参不能为空");
        }

        //根据集团门店ID列表查询门店相关信息
        List<String> corpStoreIds = new ArrayList<String>();
        for (String corpStoreId : selectStoresReqBO.getCorpStoreIds()){
            corpStoreIds.add(corpStoreId);
        }

        List<OrganisationPO> storeInfos = null;
        // Any exception from the mapper reaches the caller as a ZTBusinessException with a fixed
        // message.
        try {
             storeInfos = organizationMapper.selectStoresByCorpStoreId(corpStoreIds);
        }catch (Exception e){
            throw new ZTBusinessException("查询门店信息失败");
        }

        logger.info("storeInfos="+storeInfos);

        // Stays null when the mapper returns null or an empty list, so the response then carries a
        // null store list rather than an empty one.
        List<OrganisationBO> rows = null;
        if(CollectionUtils.isNotEmpty(storeInfos)){
            rows = new ArrayList<OrganisationBO>(storeInfos.size());
            for (OrganisationPO store : storeInfos) {
                logger.info("store.getStoreAttr()="+store.getStoreAttr());
                OrganisationBO rspOrganisationBO = new OrganisationBO();
                BeanUtils.copyProperties(store,rspOrganisationBO);
                // Property copying matches by name, so orgId from the record is set here on
                // organisationId separately.
                rspOrganisationBO.setOrganisationId(store.getOrgId());
                logger.info("store.getOrgId()="+store.getOrgId());
                rows.add(rspOrganisationBO);
            }
        }
        logger.info("rows="+rows);
        // 返回展示数据
        selectStoreInfoRspBO.setRespCode("0000");
        selectStoreInfoRspBO.setRespDesc("查询成功");
        selectStoreInfoRspBO.setStoreInfoList(rows);
        return selectStoreInfoRspBO;
    }
}
