/*
 * Applies a batch of BOSS store edits, producing one result per OrgInfoBO in input order. Each
 * item first passes a corp store id check and must have isSelf "01". A self-run organisation with
 * its shopId must already exist; only then are its non-empty fields written through
 * updateOrganisation. Failures are recorded per item with bizCode 9999 and do not stop the rest,
 * while successes get 1000. The overall response is always "0000" once the list is processed.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.organisation.bo.BossOrgansitionReqBO;
import com.quanovio.authority.organisation.bo.BossOrgansitionResultBO;
import com.quanovio.authority.organisation.bo.OrgInfoBO;
import com.quanovio.authority.organisation.service.BossOperatOrgansitionCompositeSetvice;
import com.tydic.newretail.toolkit.bo.RspBatchBaseBO;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service("bossEditOperatOrgansitionSetvice")
public class BossEditOperatOrgansitionSetviceImpl implements BossOperatOrgansitionCompositeSetvice {

    private static final Logger logger = LoggerFactory.getLogger(BossEditOperatOrgansitionSetviceImpl.class);

    @Autowired
    private OrganizationMapper organizationMapper;

    @Override
    public RspBatchBaseBO<BossOrgansitionResultBO> doExecute(BossOrgansitionReqBO bossOrgansitionReqBO) {
        logger.info("boss编辑机构信息入参：bossOrgansitionReqBO= {}", bossOrgansitionReqBO);
        RspBatchBaseBO rsp = new RspBatchBaseBO("0000", "操作成功");

        // A null list or request throws here, before any item runs, because only the per-item work
        // is wrapped in try/catch.
        List<OrgInfoBO> orgInfoBOs = bossOrgansitionReqBO.getOrgInfoBOs();

        List<BossOrgansitionResultBO> resultList = orgInfoBOs.stream().map(orgInfoBO -> {

            BossOrgansitionResultBO resultBO = new BossOrgansitionResultBO();

            // validationParams has already set the description, code and shopId; operateFailed
            // then adds the bossOrgCode.
            if (!validationParams(resultBO, orgInfoBO)) {
                logger.error("数据不合法");
                operateFailed(resultBO, orgInfoBO);
                return resultBO;
            }

            if (!"01".equals(orgInfoBO.getIsSelf())) {
                logger.info("只接收门店类型【统一供货厅门店】");
                resultBO.setBizDesc("只接收门店类型【统一供货厅门店】");
                operateFailed(resultBO, orgInfoBO);
            } else {
                try {
                    // A non-numeric shopId throws NumberFormatException while building the PO; the
                    // catch below turns its message into the item's bizDesc.
                    OrganisationPO orgPO = createOrgansitionPO(orgInfoBO);
                    logger.info("boss侧更新数据入参：{}", orgPO);
                    if (isAlreadyExist(orgInfoBO)) {
                        // The PO carries only the request fields that were non-empty, with the
                        // others left null.
                        organizationMapper.updateOrganisation(orgPO);
                        operateSuccess(resultBO, orgPO, orgInfoBO.getBossOrgCode());
                    } else {
                        logger.error("传入厅店泛全不为统一供货厅");
                        resultBO.setBizDesc("传入厅店泛全不为统一供货厅");
                        operateFailed(resultBO, orgInfoBO);
                    }
                } catch (Exception e) {
                    logger.error("boss编辑机构信息失败：", e);
                    resultBO.setBizDesc(e.getMessage());
                    operateFailed(resultBO, orgInfoBO);
                }
            }
            return resultBO;
        }).collect(Collectors.toList());

        rsp.setRows(resultList);
        return rsp;
    }

    /**
     * 判断传入门店信息是否已经存在
     *
     * @param orgInfoBO
     * @return true   已存在  其中一个维度不存在都返回false
     */
    private boolean isAlreadyExist(OrgInfoBO orgInfoBO) {
        OrganisationPO organisationPO = new OrganisationPO();
        // A null or empty shopId fails to parse here; the exception reaches the per-item catch in
        // doExecute.
        organisationPO.setOrgId(Long.parseLong(orgInfoBO.getShopId()));
        organisationPO.setIsSelf("01");
        logger.info("boos侧查询数据库入参：{}", organisationPO);
        Long aLong = organizationMapper.selectOrgCountByCondition(organisationPO);
        // Any count above zero counts as existing, so duplicate rows for one shopId still pass.
        if (aLong > 0) {
            return true;
        }
        return false;
    }

    /**
     * 校验参数
     */
    private boolean validationParams(BossOrgansitionResultBO resultBO, OrgInfoBO orgInfoBO) {
        // Accepts null, "0" or any value exactly 19 characters long, for example a 19-digit code.
        if (orgInfoBO.getCorpStoreId() != null
                && 19 != orgInfoBO.getCorpStoreId().length() && !"0".equals(orgInfoBO.getCorpStoreId())) {
            // Sets code 9999 and the shopId itself, so the item already reads as failed before
            // operateFailed runs.
            logger.error("集团门店编码只能是0或者长度19位的数字");
            resultBO.setBizDesc("集团门店编码只能是0或者长度19位的数字");
            resultBO.setBizCode("9999");
            resultBO.setShopId(orgInfoBO.getShopId());
            return false;
        }
        return true;
    }

    /**
     * 构造相同的结果集
     */
    private BossOrgansitionResultBO operateFailed(BossOrgansitionResultBO resultBO, OrgInfoBO orgInfoBO) {
        // Keeps the description the caller already wrote; every failure path in doExecute sets
        // bizDesc before calling this.
        resultBO.setBizDesc(resultBO.getBizDesc());
        resultBO.setBizCode("9999");
        resultBO.setShopId(orgInfoBO.getShopId());
        resultBO.setBossOrgCode(orgInfoBO.getBossOrgCode());
        return resultBO;
    }


    /**
     * 构造相同的结果集
     */
    private BossOrgansitionResultBO operateSuccess(BossOrgansitionResultBO resultBO, OrganisationPO orgPO, String bossOrgCode) {
        resultBO.setBizCode("1000");
        // The shopId is echoed from the parsed orgId, so a request value "0012" comes back as
        // "12".
        resultBO.setShopId(String.valueOf(orgPO.getOrgId()));
        resultBO.setBizDesc("操作成功");
        resultBO.setBossOrgCode(bossOrgCode);
        return resultBO;
    }

    /**
     * 结构转换
     */
    private OrganisationPO createOrgansitionPO(OrgInfoBO orgInfoBO) {
        OrganisationPO resPO = new OrganisationPO();
        // Only non-empty values are copied, so an empty request field leaves the PO field null
        // instead of clearing the stored value. A corpStoreId of "0" passes validation and is
        // copied.
        if (!StringUtils.isEmpty(orgInfoBO.getCorpStoreId())) {
            resPO.setCorpStoreId(orgInfoBO.getCorpStoreId());
        }
        if (!StringUtils.isEmpty(orgInfoBO.getPrincipalName())) {
            resPO.setPrincipalName(orgInfoBO.getPrincipalName());
        }
        if (!StringUtils.isEmpty(orgInfoBO.getOrgPhone())) {
            resPO.setOrgPhone(orgInfoBO.getOrgPhone());
        }
        if (!StringUtils.isEmpty(orgInfoBO.getOrgAddr())) {
            resPO.setOrgAddr(orgInfoBO.getOrgAddr());
        }
        if (!StringUtils.isEmpty(orgInfoBO.getShopId())) {
            resPO.setOrgId(Long.parseLong(orgInfoBO.getShopId()));
        }
        return resPO;
    }


}
