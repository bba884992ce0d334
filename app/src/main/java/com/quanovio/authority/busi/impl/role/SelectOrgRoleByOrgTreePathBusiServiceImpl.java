/*
 * Returns the roles linked to an organization tree path. The request's path is passed straight to
 * OrgRoleMapper, and the resulting list is wrapped in the response object with no filtering,
 * merging or error handling here.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.OrgRoleMapper;
import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;
import com.quanovio.authority.role.bo.SelectOrgRoleByOrgTreePathReqBO;
import com.quanovio.authority.role.bo.SelectOrgRoleByOrgTreePathRspBO;
import com.quanovio.authority.role.service.SelectOrgRoleByOrgTreePathBusiService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectOrgRoleByOrgTreePathBusiService")
public class SelectOrgRoleByOrgTreePathBusiServiceImpl implements SelectOrgRoleByOrgTreePathBusiService {
    private static final Logger log = LoggerFactory.getLogger(SelectOrgRoleByOrgTreePathBusiServiceImpl.class);

    @Autowired
    OrgRoleMapper orgRoleMapper;


    @Override
    @PostMapping("select")
    public SelectOrgRoleByOrgTreePathRspBO select(@RequestBody SelectOrgRoleByOrgTreePathReqBO reqBO){
        SelectOrgRoleByOrgTreePathRspBO rspBO = new SelectOrgRoleByOrgTreePathRspBO();
        // The mapper's list is set on the response unchanged. Any exception from the query
        // propagates out of the endpoint instead of being turned into an error code.
        List<HasAndNotGrantRoleBO> hasAndNotGrantRoleBOS = orgRoleMapper.selectRoleIdsByOrgTreePath(reqBO.getOrgTreePath());
        rspBO.setRspBOList(hasAndNotGrantRoleBOS);

        return rspBO;
    }
}
