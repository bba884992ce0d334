/*
 * Gathers roles of two organization types, ORG_TYPE_OVERALL and ORG_TYPE_PART from Constants, by
 * running one RoleMapper query per type. Both lists are returned together as the granted roles of
 * a SelectRolesByOrgTreePathRspBO. The result is built without reading any field of the request.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;
import com.quanovio.authority.role.bo.SelectRolesByOrgTreePathReqBO;
import com.quanovio.authority.role.bo.SelectRolesByOrgTreePathRspBO;
import com.quanovio.authority.role.service.SelectOverallRoleService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectOverallRoleService")
public class SelectOverallRoleServiceImpl implements SelectOverallRoleService {
    private static final Logger log = LoggerFactory.getLogger(SelectOverallRoleServiceImpl.class);

    @Autowired
    private RoleMapper roleMapper;


    @Override
    @PostMapping("overallRole")
    public SelectRolesByOrgTreePathRspBO overallRole(@RequestBody SelectRolesByOrgTreePathReqBO reqBO){
        SelectRolesByOrgTreePathRspBO rspBO = new SelectRolesByOrgTreePathRspBO();
        List<HasAndNotGrantRoleBO> hasGrantRoles = new ArrayList<>();
        // Both calls pass null as the second argument, leaving the type as the only criterion
        // supplied from here.
        List<HasAndNotGrantRoleBO> longList1 = roleMapper.selectRoleIdsByType(Constants.ORG_TYPE_OVERALL, null);
        List<HasAndNotGrantRoleBO> longList2 = roleMapper.selectRoleIdsByType(Constants.ORG_TYPE_PART, null);
        // Overall-type roles come first, then part-type ones. The lists are concatenated without
        // de-duplication, so a role returned by both queries would appear twice.
        hasGrantRoles.addAll(longList1);
        hasGrantRoles.addAll(longList2);
        rspBO.setHasGrantRoles(hasGrantRoles);
        return rspBO;
    }
}
