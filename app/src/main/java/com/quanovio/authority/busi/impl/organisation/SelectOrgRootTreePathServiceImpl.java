/*
 * Exposes a POST endpoint that passes the request's root organisation value to
 * OrganizationMapper.selectOrgRootTreePath and wraps the returned list in a TreePathRspBOS. No
 * filtering or mapping happens here, so the mapper's rows become the response entries unchanged.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.organisation.bo.TreePathReqBO;
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBOS;
import com.quanovio.authority.organisation.service.SelectOrgRootTreePathService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.SelectOrgRootTreePathService")
public class SelectOrgRootTreePathServiceImpl implements SelectOrgRootTreePathService {

    private static final Logger log = LoggerFactory.getLogger(SelectOrgRootTreePathServiceImpl.class);

    @Autowired
    private OrganizationMapper organizationMapper;

    @PostMapping("selectOrgTreePath")
    public TreePathRspBOS selectOrgTreePath(@RequestBody TreePathReqBO treePathReqBO) {

        // The mapper already returns TreePathRspBO rows, so no conversion from persistence objects
        // is needed. The order and content the query yields are exactly what the caller receives.
        List<TreePathRspBO> treePathRspBOList = organizationMapper.selectOrgRootTreePath(treePathReqBO.getOrgRoot());
        TreePathRspBOS treePathRsps = new TreePathRspBOS();
        treePathRsps.setTreePathRspBOList(treePathRspBOList);
        return treePathRsps;
    }
}
