/*
 * Changes which users hold one role, as requested from the role side. RoleGrantReqUtils.otherGrant
 * turns the request's JSON string into "add" and "delete" sets of user ids. Every added user gets
 * a new grant record with a sequence-generated id, saved through SaveDistributeBusiService. Every
 * deleted user's link to the role is removed through DeleteRoleByUserIdService. When
 * ROLE_DEL_IS_SEND_MSG is "1", a single message listing the removed user ids follows. Additions
 * run before deletions, and everything rolls back on any exception.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.mq.bo.DelRoleSendMsgReqBO;
import com.quanovio.authority.mq.service.DelRoleSendMsgService;
import com.quanovio.authority.role.bo.AuthDistributeBO;
import com.quanovio.authority.role.bo.SelectRoleByIdReqBO;
import com.quanovio.authority.role.service.SaveDistributeBusiService;
import com.quanovio.authority.role.service.SelectRoleByIdBusiService;
import com.quanovio.authority.user.bo.SaveUserAuthReqBO;
import com.quanovio.authority.user.service.DeleteRoleByUserIdService;
import com.quanovio.authority.user.service.SaveRoleAuthService;
import com.quanovio.authority.user.service.SelectUserInfoService;
import com.quanovio.authority.util.RoleGrantReqUtils;
import com.quanovio.plugin.db.Sequence;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = {"AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SaveRoleAuthService"})
public class SaveRoleAuthServiceImpl implements SaveRoleAuthService {

    private static final Logger log = LoggerFactory.getLogger(SaveRoleAuthServiceImpl.class);

    @Autowired
    private DeleteRoleByUserIdService deleteRoleByUserIdService;

    @Autowired
    private SaveDistributeBusiService saveDistributeBusiService;

    @Autowired
    private SelectRoleByIdBusiService selectRoleByIdBusiService;

    @Autowired
    private SelectUserInfoService selectUserInfoService;

    @Autowired
    private DelRoleSendMsgService delRoleSendMsgService;

    // This defaults to "0" when the property is absent, so the removal message is sent only when
    // it is set to exactly "1".
    @Value("${ROLE_DEL_IS_SEND_MSG:0}")
    private String ROLE_DEL_IS_SEND_MSG;

    @Transactional(rollbackFor = Exception.class)
    @PostMapping("saveRoleAuthService")
    @Override
    public void saveRoleAuthService(@RequestBody SaveUserAuthReqBO saveUserAuthReqBO) {
        //组织人员角色分配接口---角色侧

        Long roleId = saveUserAuthReqBO.getRoleId();

        SelectRoleByIdReqBO reqBO = new SelectRoleByIdReqBO();
        reqBO.setRoleId(roleId);
        //3、自定义一个json字符串，组装新增、删除数据

        String json = saveUserAuthReqBO.getJson();
        String orgTreePath = saveUserAuthReqBO.getOrgTreePath();

        // Either key may be absent from the map. The null checks below treat that case the same as
        // an empty set.
        Map<String, Set<Long>> stringSetMap = RoleGrantReqUtils.otherGrant(json);

        //4、先执行新增角色和用户关系插入接口
        Set<Long> add = stringSetMap.get("add");
        if (add != null && add.size() > 0) {
            add.forEach(e -> {
                AuthDistributeBO authDistributeBO = new AuthDistributeBO();
                // Each added user gets a fresh id from the shared Sequence instance. Two users
                // added in one call therefore never share an auth id.
                Sequence sequence = Sequence.getInstance();
                long l = sequence.nextId();
                authDistributeBO.setAuthId(l);
                authDistributeBO.setUserId(e);
                authDistributeBO.setRoleId(roleId);
                //设置标志位
                authDistributeBO.setDisFlag(Constants.AUTH_USER);
                //只有组织角色时，要记录前台传入的orgTreepath
                if ("auth:org:manage".equals(saveUserAuthReqBO.getAuthIdentity())) {
                    authDistributeBO.setManaOrgTreePath(orgTreePath);
                }
                //新增角色和用户关系插入接口
                saveDistributeBusiService.saveDistribute(authDistributeBO);
            });
        }

        //5、执行删除角色

        Set<Long> delete = stringSetMap.get("delete");
        if (delete != null && delete.size() > 0) {
            // This collects the removed ids in set iteration order so they can go into the message
            // below.
            List<Long> userIds = new ArrayList<>();
            delete.forEach(e -> {
                AuthDistributeBO authDistributeBO = new AuthDistributeBO();
                authDistributeBO.setUserId(e);
                authDistributeBO.setRoleId(roleId);
                // Each removal is matched by both user id and role id. Other roles held by the
                // same user are not part of this call.
                deleteRoleByUserIdService.deleteRoleByUserId(authDistributeBO);

                userIds.add(e);
            });

            // The message is built only when the delete set is non-empty. It is sent from inside
            // the transactional method, after every removal has run.
            if (ROLE_DEL_IS_SEND_MSG.equals("1")) {
                DelRoleSendMsgReqBO delRoleSendMsgReqBO = new DelRoleSendMsgReqBO();
                delRoleSendMsgReqBO.setRoleId(roleId);
                delRoleSendMsgReqBO.setUserIds(userIds);
                //发送消息
                delRoleSendMsgService.delRoleSendMsg(delRoleSendMsgReqBO);
            }
        }
    }
}
