/*
 * Exposes a POST endpoint that changes which operation ids are linked to a manager role.
 * RoleGrantReqUtils.otherGrant turns the request's JSON text into a map of id sets. The "add" set
 * and the "delete" set each become one mapper call per id, keyed by the request's role identity,
 * and all of these calls share one transaction.
 */
package com.quanovio.authority.busi.impl.manager;

import com.quanovio.authority.dao.ManagerRoleMapper;
import com.quanovio.authority.manager.bo.SaveMgrPublishRolesReqBO;
import com.quanovio.authority.manager.service.SaveMgrPublishRolesService;
import com.quanovio.authority.util.RoleGrantReqUtils;

import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * [运营管理->管理员->功能授权：保存角色与运营功能关系]
 */

@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.SaveMgrPublishRolesService")
public class SaveMgrPublishRolesServiceImpl implements SaveMgrPublishRolesService {

    private static final Logger log = LoggerFactory.getLogger(SaveMgrPublishRolesServiceImpl.class);

    @Autowired
    private ManagerRoleMapper managerRoleMapper;

    @Transactional
    @Override
    @PostMapping(value = "saveMgrPublishRoles")
    public void saveMgrPublishRoles(@RequestBody SaveMgrPublishRolesReqBO saveMgrPublishRolesReqBO){
        String roleIdentity = saveMgrPublishRolesReqBO.getRoleIdentity();
        String json = saveMgrPublishRolesReqBO.getJson();
        // Only the "add" and "delete" keys are read from the map; either may be absent, and any
        // other key is ignored.
        Map<String, Set<Long>> stringSetMap = RoleGrantReqUtils.otherGrant(json);
        //need add operationIds
        Set<Long> add = stringSetMap.get("add");
        // A missing or empty set skips its loop, so a grant with nothing to add or delete writes
        // nothing.
        if(add != null && add.size() > 0){
            // Each id gets its own insert call; a runtime exception from any insert or delete
            // rolls back every change made so far in this request.
            add.forEach(e -> managerRoleMapper.saveMgrPublishRole(roleIdentity, e));
        }
        //need del operationIds
        Set<Long> delete = stringSetMap.get("delete");
        if(delete != null && delete.size() > 0){
            delete.forEach(e -> managerRoleMapper.deleteMgrPublishRole(roleIdentity, e));
        }

    }
}
