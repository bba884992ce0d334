/*
 * Reactivates an organisation together with everything beneath it in its tree path. This is
 * allowed only when its parent is missing from the row or has status 0. After the single update,
 * it optionally sends one reopen message per organisation under that path. The method is
 * transactional, so an exception thrown during validation happens before any write.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.authority.organisation.service.ReopenOrganisationByOrgId;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.mq.proxy.ProxyMessage;
import com.quanovio.plugin.mq.proxy.ProxyMessageProducer;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Description:通过组织标识，启用一个组织
 * 组织层级树中的节点的启用需要考虑到上一级组织的状态，上级组织无效时不可启用。
 **/
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.ReopenOrganisationByOrgId")
public class ReopenOrganisationByOrgIdImpl implements ReopenOrganisationByOrgId {

    private static final Logger log = LoggerFactory.getLogger(ReopenOrganisationByOrgIdImpl.class);
    @Autowired
    private OrganizationMapper organizationMapper;
    @Autowired
    private RoleMapper roleMapper;

    @Resource(name = "dataSend")
    private ProxyMessageProducer dataSend;
    @Value("${mq.authority.datasend.topic}")
    private String dataSendTopic;
    /**
     * Compared against the exact string "true", so values such as "TRUE" or an empty string turn
     * messaging off.
     */
    @Value("${mq.enable}")
    private String mqEnable;

    @Transactional
    @PostMapping("reopenOrganisationByOrgId")
    public void reopenOrganisationByOrgId(@RequestBody OrganisationIdReqBO organisationBO) {
        //先根据orgId查询处组织机构对象
        OrganisationPO organisation = organizationMapper.selectOrganisationByOrgId(organisationBO.getOrganisationId());
        // An unknown id throws instead of returning quietly.
        if (organisation == null) {
            throw new ZTBusinessException("组织机构不存在");
        }

        // A top-level organisation has a null parentId and skips the parent check.
        if (organisation.getParentId() != null) {
            OrganisationPO porganisation = organizationMapper.selectOrganisationByOrgId(organisation.getParentId());

            // Any parent status other than 0 blocks reactivation; the check runs before the
            // update, so a rejected call changes nothing.
            if (porganisation.getStatus().intValue() != 0) {
                // 当前机构不可启用，请检查上级机构是否有效
                throw new ZTBusinessException("当前机构不可启用，请检查上级状态是否有效");
            }
        }

        //根据treePath批量启用当前组织及下级组织
        organizationMapper.reopenOrganisationByOrgTreePath(organisation.getOrgTreePath());

        if ("true".equals(mqEnable)) {
            // Rows are read again after the update, so every organisation under the path gets its
            // own message tagged with its own tenant id; three organisations give three messages.
            List<OrganisationPO> organisationPOS = organizationMapper.selectByTreePath(organisation.getOrgTreePath());
            for (OrganisationPO organisationPO : organisationPOS) {
                ProxyMessage proxyMessage = new ProxyMessage(this.dataSendTopic, "reopen_" + Constants.MQ_DATA_SEND_TAG_ORGANISATION + "_" + organisationPO.getTenantId(), organisationPO.getOrgId() + "");
                this.dataSend.send(proxyMessage);
            }
        }
    }

}
