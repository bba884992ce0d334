/*
 * Returns the roles matching an organisation type and tree path by passing both request values to
 * RoleMapper and wrapping the resulting list, unchanged, in a SelectRolesByTypeRspBO.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;
import com.quanovio.authority.role.bo.SelectRolesByTypeReqBO;
import com.quanovio.authority.role.bo.SelectRolesByTypeRspBO;
import com.quanovio.authority.role.service.SelectRolesByTypeBusiService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectRolesByTypeBusiService")
public class SelectRolesByTypeBusiServiceImpl  implements SelectRolesByTypeBusiService {

    private static final Logger log = LoggerFactory.getLogger(SelectRolesByTypeBusiServiceImpl.class);

    /**
     * RoleMapper is the only collaborator, and the endpoint keeps no state of its own between
     * calls.
     */
    @Autowired
    RoleMapper roleMapper;


    @Override
    @PostMapping("selectRolesByType")
    public SelectRolesByTypeRspBO selectRolesByType(@RequestBody SelectRolesByTypeReqBO selectRolesByTypeReqBO) {
        // No filtering, copying or null handling happens here: whatever list the mapper returns,
        // including null, is set directly as roleBOS, in the mapper's order.
        List<HasAndNotGrantRoleBO> hasAndNotGrantRoleRspBOS = roleMapper.selectRoleIdsByType(selectRolesByTypeReqBO.getOrgType(),selectRolesByTypeReqBO.getOrgTreePath());
        SelectRolesByTypeRspBO selectRolesByTypeRspBO= new SelectRolesByTypeRspBO();
        selectRolesByTypeRspBO.setRoleBOS(hasAndNotGrantRoleRspBOS);
        return selectRolesByTypeRspBO;
    }
}
