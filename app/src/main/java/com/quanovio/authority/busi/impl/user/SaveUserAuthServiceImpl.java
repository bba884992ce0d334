/*
 * Changes which roles one user holds, as requested from the user side.
 * RoleGrantReqUtils.otherGrant turns the request's JSON string into "add" and "delete" sets of
 * role ids. Every added role gets a grant record with a sequence-generated id, the AUTH_USER flag
 * and the request's managed org tree path. Every deleted role is removed for that user. Additions
 * run first, and the whole call rolls back on any exception.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.role.bo.AuthDistributeBO;
import com.quanovio.authority.role.service.SaveDistributeBusiService;
import com.quanovio.authority.user.bo.SaveUserRolesAuthReqBO;
import com.quanovio.authority.user.service.DeleteRoleByUserIdService;
import com.quanovio.authority.user.service.SaveUserAuthService;
import com.quanovio.authority.util.RoleGrantReqUtils;
import com.quanovio.plugin.db.Sequence;

import java.util.Map;
import java.util.Objects;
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
 * 人员侧角色分配
 */
@RestController
@RequestMapping(value = {"AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SaveUserAuthService"})
public class SaveUserAuthServiceImpl implements SaveUserAuthService {

    private static final Logger log = LoggerFactory.getLogger(SaveUserAuthServiceImpl.class);
    @Autowired
    private DeleteRoleByUserIdService deleteRoleByUserIdService;
    @Autowired
    private SaveDistributeBusiService saveDistributeBusiService;

    @Transactional(rollbackFor = Exception.class)
    @PostMapping("saveUserAuthService")
    public void saveUserAuthService(@RequestBody SaveUserRolesAuthReqBO saveUserAuthReqBO) {
        Long userId = null;
        // userIdWeb wins over userId whenever it is non-null. For example, userIdWeb 7 with userId
        // 9 acts on user 7.
        if (!Objects.isNull(saveUserAuthReqBO.getUserIdWeb())) {
            userId = saveUserAuthReqBO.getUserIdWeb();
        } else {
            userId = saveUserAuthReqBO.getUserId();
        }
        String json = saveUserAuthReqBO.getJson();
        String manaOrgTreePath = saveUserAuthReqBO.getManaOrgTreePath();
        Map<String, Set<Long>> stringSetMap = RoleGrantReqUtils.otherGrant(json);
        Set<Long> add = stringSetMap.get("add");
        if (add != null && add.size() > 0) {
            // Lambdas need an effectively final variable, and userId is assigned twice above, so
            // it is copied first.
            Long finalUserId = userId;
            add.forEach(e -> {
                AuthDistributeBO authDistributeBO = new AuthDistributeBO();
                Sequence sequence = Sequence.getInstance();
                long l = sequence.nextId();
                authDistributeBO.setAuthId(l);
                authDistributeBO.setUserId(finalUserId);
                authDistributeBO.setRoleId(e);
                authDistributeBO.setDisFlag(Constants.AUTH_USER);
                // The path is set for every added role, even when it is null. The role-side
                // service stores it only for "auth:org:manage".
                authDistributeBO.setManaOrgTreePath(manaOrgTreePath);
                saveDistributeBusiService.saveDistribute(authDistributeBO);
            });
        }
        Set<Long> delete = stringSetMap.get("delete");
        if (delete != null && delete.size() > 0) {
            Long finalUserId1 = userId;
            delete.forEach(e -> {
                AuthDistributeBO authDistributeBO = new AuthDistributeBO();
                authDistributeBO.setUserId(finalUserId1);
                authDistributeBO.setRoleId(e);
                // Each removal is matched by user id and role id, one role per call.
                deleteRoleByUserIdService.deleteRoleByUserId(authDistributeBO);
            });
        }
    }
}
