/*
 * Serves one POST endpoint that returns the organisation tree entries below a given parent. The
 * caller's parentId is wrapped in a POrdIdBO and passed to SelectAllOrgTreePathService, which
 * returns a wrapper holding a list of TreePathRspBO. Each entry is converted into an
 * OrgTreePathBO, with organisationId renamed to orgId and title renamed to orgName. The converted
 * list is then returned inside the web response.
 */
package com.quanovio.authority.web.impl.organization;

import com.quanovio.authority.organization.bo.OrgTreePathBO;
import com.quanovio.authority.organisation.bo.POrdIdBO;
import com.quanovio.authority.organization.bo.SelectAllOrgTreePathWebReqBO;
import com.quanovio.authority.organization.bo.SelectAllOrgTreePathWebRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBOS;
import com.quanovio.authority.organisation.service.SelectAllOrgTreePathService;
import com.quanovio.authority.organisation.service.SelectAllOrgTreePathWebService;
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
 * organization/SelectAllOrgTreePathWebService
 * 返回全部机构树组接口
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.SelectAllOrgTreePathWebService")
public class SelectAllOrgTreePathWebServiceImpl implements SelectAllOrgTreePathWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectAllOrgTreePathWebServiceImpl.class);

    /**
     * Spring injects the service that builds the tree; this controller only adapts its input and
     * output.
     */
    @Autowired
    private SelectAllOrgTreePathService selectAllOrgTreePathService;
    /**
     * 获取全部机构树
     */
    @Override
    @PostMapping(value = "selectAllOrgTreePath")
    public SelectAllOrgTreePathWebRspBO selectAllOrgTreePath(@RequestBody SelectAllOrgTreePathWebReqBO selectAllOrgTreePathWebReqBO) {
        // The parent id is the only value taken from the web request.
        POrdIdBO pId = new POrdIdBO();
        pId.setParentId(selectAllOrgTreePathWebReqBO.getParentId());
        TreePathRspBOS treePathRspBOS = selectAllOrgTreePathService.selectAllOrgTreePath(pId);
        List<TreePathRspBO> treePathRspBOList = treePathRspBOS.getTreePathRspBOList();
        SelectAllOrgTreePathWebRspBO rspBO = new SelectAllOrgTreePathWebRspBO();
        // A LinkedList appended in loop order keeps the entries in the order the service returned
        // them.
        List<OrgTreePathBO> list = new LinkedList<>();
        for (TreePathRspBO treePathRspBO : treePathRspBOList) {
            // After the bulk copy, the id and name are set by hand, because the internal entry
            // holds them as organisationId and title.
            OrgTreePathBO map = BeanMapper.map(treePathRspBO, OrgTreePathBO.class);
            map.setOrgId(treePathRspBO.getOrganisationId());
            map.setOrgName(treePathRspBO.getTitle());
            list.add(map);
        }
        // The converted list replaces the service wrapper, so callers only ever see OrgTreePathBO
        // entries.
        rspBO.setTreePathRspBOList(list);
        return rspBO;
    }
    }
