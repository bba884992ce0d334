/*
 * Runs the stop operation for an organisation inside one transaction. It loads the organisation by
 * ID, rejects unknown IDs with a ZTBusinessException and runs the mapper update keyed on the
 * organisation's tree path. Only when mq.enable is the string true does it then publish one stop
 * message to the data-sync topic for each organisation matched by that same tree path.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.organisation.bo.OrganisationIdReqBO;
import com.quanovio.authority.organisation.service.StopOrganisationByOrgId;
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
 * 停用组织机构
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.StopOrganisationByOrgId")
public class StopOrganisationByOrgIdImpl implements StopOrganisationByOrgId {

    private static final Logger log = LoggerFactory.getLogger(StopOrganisationByOrgIdImpl.class);

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private RoleMapper roleMapper;

    @Resource(name = "dataSend")
    private ProxyMessageProducer dataSend;

    //数据同步队列
    @Value("${mq.authority.datasend.topic}")
    private String dataSendTopic;

    //是否启用mq通知
    @Value("${mq.enable}")
    private String mqEnable;

    @Override
    @Transactional
    @PostMapping("stopOrganisationByOrgId")
    public void stopOrganisationByOrgId(@RequestBody OrganisationIdReqBO organisationIdReqBO) {
        OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(organisationIdReqBO.getOrganisationId());
        if (organisationPO == null) {
            // The exception is thrown before any update or message, so an unknown ID changes
            // nothing.
            throw new ZTBusinessException("组织机构不存在");
        }
        organizationMapper.updateOrganisationByOrgTreePath(organisationPO.getOrgTreePath());
        //数据同步
        // 组织停用的数据消息，判断mq开关是否处于开的状态
        if ("true".equals(mqEnable)) {
            List<OrganisationPO> organisationPOS = organizationMapper.selectByTreePath(organisationPO.getOrgTreePath());
            for (OrganisationPO organisation : organisationPOS) {
                // The tag joins stop_, the organisation constant and the tenant ID with
                // underscores, and the body is the organisation ID as text. For tenant 7 and
                // organisation 42, the tag ends in _7 and the body is "42".
                ProxyMessage proxyMessage = new ProxyMessage(dataSendTopic,
                        "stop_" + Constants.MQ_DATA_SEND_TAG_ORGANISATION + "_" + organisation.getTenantId(), organisation.getOrgId()+"");
                dataSend.send(proxyMessage);
            }
        }
    }
}
