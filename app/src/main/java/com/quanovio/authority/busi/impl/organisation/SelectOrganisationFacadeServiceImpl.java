/*
 * Searches organisations by an extended condition through the mapper and copies each returned row
 * into a response BO. The list is wrapped with a result code: "0000" when the query succeeds, and
 * "9999" when the input is null or when the query or the copy throws.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.organisation.bo.OrganisationSearchReqBO;
import com.quanovio.authority.organisation.bo.RspOrganisationBO;
import com.quanovio.authority.organisation.bo.RspOrganisationListBO;
import com.quanovio.authority.organisation.service.SelectOrganisationFacadeService;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 描述： 查询机构信息
 */
@Service
public class SelectOrganisationFacadeServiceImpl implements SelectOrganisationFacadeService {

    private static final Logger logger = LoggerFactory.getLogger(SelectOrganisationFacadeServiceImpl.class);

    @Autowired
    private OrganizationMapper organizationMapper;


    /**
     * Mapper failures are never thrown to the caller; the caught exception is logged and turned
     * into code "9999", so callers must check respCode rather than catch.
     */
    public RspOrganisationListBO selectOrganisationByConditionExten(OrganisationSearchReqBO organisationSearchReqBO) {
        logger.info("查询机构入参conditionExten= {}", organisationSearchReqBO);

        RspOrganisationListBO rspBO = new RspOrganisationListBO();

        // 入参格式检查
        if (null == organisationSearchReqBO) {
            logger.error("入参为空");
            rspBO.setRespDesc("入参为空");
            rspBO.setRespCode("9999");
            return rspBO;
        }

        List<OrganisationPO> organisationPOS = null;
        try {
            //根据不同的查询条件查询机构信息
            organisationPOS = organizationMapper.selectOrgByConditionExten(organisationSearchReqBO);

            // 判断查询结果
            if (CollectionUtils.isNotEmpty(organisationPOS)) {
                List<RspOrganisationBO> results = new ArrayList<>();
                for (OrganisationPO organisationPO : organisationPOS) {
                    RspOrganisationBO rspOrganisationBO = new RspOrganisationBO();
                    // Spring's copyProperties copies only readable source properties that have a
                    // writable, same-named, compatible property on the target; anything else stays
                    // at the BO's default.
                    BeanUtils.copyProperties(organisationPO, rspOrganisationBO);
                    results.add(rspOrganisationBO);
                }
                // When the query returns null or an empty list, setRows is skipped, yet the code
                // is still "0000", so an empty search counts as a success.
                rspBO.setRows(results);
            }
            rspBO.setRespCode("0000");
            rspBO.setRespDesc("操作成功");

        } catch (Exception e) {
            logger.error("查询机构信息失败: ", e);
            rspBO.setRespCode("9999");
            rspBO.setRespDesc("查询机构信息失败");
        }

        return rspBO;
    }
}
