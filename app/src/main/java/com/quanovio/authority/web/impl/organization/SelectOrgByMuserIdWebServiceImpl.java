/*
 * Serves one POST endpoint that lists the organisations a given user belongs to. The caller's
 * mUserId is copied into a service request, and SelectOrgByMuserIdService returns that user's
 * organisations as TreePathRspBO entries. Each entry is converted into an OrgTreePathBO, using the
 * same renaming as the all-tree endpoint: organisationId becomes orgId and title becomes orgName.
 * The list is then wrapped in the web response.
 */
package com.quanovio.authority.web.impl.organization;

import com.quanovio.authority.organization.bo.OrgTreePathBO;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdRspBO;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdWebReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdWebRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.organisation.service.SelectOrgByMuserIdService;
import com.quanovio.authority.organisation.service.SelectOrgByMuserIdWebService;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户ID查询用户所属机构接口
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.SelectOrgByMuserIdWebService")
public class SelectOrgByMuserIdWebServiceImpl implements SelectOrgByMuserIdWebService {
    private static final Logger log = LoggerFactory.getLogger(SelectOrgByMuserIdWebServiceImpl.class);

    /**
     * Spring injects the service that resolves a user's organisations.
     */
    @Autowired
    private SelectOrgByMuserIdService selectOrgByMuserIdService;
    /**
     * 用户ID查询用户所属机构接口。
     */
    @Override
    @PostMapping(value = "selectOrgByMuserIdWeb")
    public SelectOrgByMuserIdWebRspBO selectOrgByMuserIdWeb(@RequestBody SelectOrgByMuserIdWebReqBO selectOrgByMuserIdWebReqBO) {
        // Only the user id is forwarded; the service request is otherwise left at its defaults.
        SelectOrgByMuserIdReqBO selectOrgByMuserIdReqBO = new SelectOrgByMuserIdReqBO();
        selectOrgByMuserIdReqBO.setmUserId(selectOrgByMuserIdWebReqBO.getmUserId());
        SelectOrgByMuserIdRspBO selectOrgByMuserIdRspBO = selectOrgByMuserIdService.selectOrgByMuserId(selectOrgByMuserIdReqBO);
        // This list may be null; the guard below handles that case.
        List<TreePathRspBO> treePathRspBOS = selectOrgByMuserIdRspBO.getTreePathRspBOS();
        List<OrgTreePathBO> orgTreePathBOS = new LinkedList<>();
        // A null or empty list skips the loop, so a user with no organisations gets an empty list,
        // not null.
        if (treePathRspBOS!=null && treePathRspBOS.size()>0){
            for (TreePathRspBO bo : treePathRspBOS){
                // The id and name are set after mapping, because the service entry names them
                // organisationId and title.
                OrgTreePathBO map = BeanMapper.map(bo, OrgTreePathBO.class);
                map.setOrgId(bo.getOrganisationId());
                map.setOrgName(bo.getTitle());
                orgTreePathBOS.add(map);
            }
        }
        // A response object is always built, so callers get a non-null body even when the list is
        // empty.
        SelectOrgByMuserIdWebRspBO rspBO = new SelectOrgByMuserIdWebRspBO();
        rspBO.setOrgTreePathBOS(orgTreePathBOS);
        return rspBO;
    }
    }
