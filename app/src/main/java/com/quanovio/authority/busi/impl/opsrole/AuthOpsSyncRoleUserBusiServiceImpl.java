/*
 * Maintains links between roles and users for the operations system, exposed as two POST endpoints
 * that add or remove rows through AuthDistributeMapper. Each endpoint first validates the whole
 * request and collects every problem into one exception. It then checks that the roles and users
 * exist through RoleMapper and UserMapper, and inserts or deletes the links. When the
 * ROLE_DEL_IS_SEND_MSG setting is "1", removals are reported through DelRoleSendMsgService. Both
 * methods are @Transactional and throw the unchecked ZTBusinessException, so a failure rolls back
 * every write made earlier in the same call.
 */
package com.quanovio.authority.busi.impl.opsrole;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.mq.bo.DelRoleSendMsgReqBO;
import com.quanovio.authority.mq.service.DelRoleSendMsgService;
import com.quanovio.authority.opsrole.AuthOpsSyncRoleUserBusiService;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleUserBatchBusiReqBo;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleUserBatchBusiRspBo;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleUserBo;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleUserBusiReqBo;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleUserBusiRspBo;
import com.quanovio.authority.po.AuthDistribute;
import com.quanovio.authority.po.Role;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.role.bo.AuthDistributeBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 角色用户关联同步接口（营运系统）
 */
@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.opsrole.AuthOpsSyncRoleUserBusiService")
public class AuthOpsSyncRoleUserBusiServiceImpl implements AuthOpsSyncRoleUserBusiService {

    private static final Logger log = LoggerFactory.getLogger(AuthOpsSyncRoleUserBusiServiceImpl.class);

    @Resource
    private RoleMapper roleMapper;

    @Resource
    private UserMapper userMapper;

    @Resource
    private AuthDistributeMapper authDistributeMapper;

    @Resource
    private DelRoleSendMsgService delRoleSendMsgService;

    /**
     * Read from configuration with a default of "0". Removal messages are sent only when it equals
     * "1", so any other value, such as "true", turns them off.
     */
    @Value("${ROLE_DEL_IS_SEND_MSG:0}")
    private String ROLE_DEL_IS_SEND_MSG;

    /**
     * 角色用户同步接口
     */
    @Deprecated
    @Transactional
    @PostMapping(value = "dealSyncRoleUserOps")
    public AuthOpsSyncRoleUserBusiRspBo dealSyncRoleUserOps(@RequestBody AuthOpsSyncRoleUserBusiReqBo reqBo) {
        AuthOpsSyncRoleUserBusiRspBo rspBo;
        List<String> errorMsg = new ArrayList<>();

        // 参数校验
        if (reqBo == null) {
            throw new ZTBusinessException("角色用户同步失败:入参不能为空");
        }

        // The operation type must equal Constants.OPS_C or Constants.OPS_D. Each failed check only
        // records text here, and all of it is thrown together below, so a caller sees every bad
        // field at once.
        if (StringUtils.isBlank(reqBo.getOpeType()) || !Arrays.asList(Constants.OPS_C, Constants.OPS_D).contains(reqBo.getOpeType())) {
            errorMsg.add("操作类型[opeType]错误或为空");
        }

        Long roleId = reqBo.getOpsRoleId();
        // An id of 0 is rejected the same way as a missing id.
        if (roleId == null || roleId == 0) {
            errorMsg.add("角色ID[opsRoleId]不能为空");
        }

        Long userId = reqBo.getOpsUserId();
        if (userId == null || userId == 0) {
            errorMsg.add("角色ID[opsUserId]不能为空");
        }

        if (!errorMsg.isEmpty()) {
            throw new ZTBusinessException("角色用户同步失败:" + String.join(";", errorMsg));
        }

        // The OPS_C path looks up the role and then the user, and fails before any write if either
        // is absent.
        if (Constants.OPS_C.equals(reqBo.getOpeType())) {
            Role role = roleMapper.selectByPrimaryKey(roleId);
            if (role == null) {
                throw new ZTBusinessException("角色用户同步失败:根据角色ID查询角色为空");
            }

            //用户查询
            UserPO userPo = userMapper.selectUserInfo(userId);

            if (userPo == null) {
                throw new ZTBusinessException("角色用户同步失败:根据用户ID查询用户为空");
            }

            // A link is inserted only if none exists for this user and role, so repeating the same
            // request adds no duplicate row.
            if (authDistributeMapper.selectByUserIdAndRoleId(userId, roleId) == null) {
                AuthDistribute authDistribute = new AuthDistribute();
                // The new row's key comes from the shared Sequence generator rather than from the
                // database.
                authDistribute.setAuthId(Sequence.getInstance().nextId());
                authDistribute.setUserId(userId);
                authDistribute.setRoleId(roleId);
                authDistribute.setDisFlag(Constants.AUTH_USER);
                authDistributeMapper.insert(authDistribute);
            }
        } else if (Constants.OPS_D.equals(reqBo.getOpeType())) {

            List<Long> userIds = new ArrayList<>();

            AuthDistributeBO authDistributeBO = new AuthDistributeBO();
            authDistributeBO.setUserId(userId);
            authDistributeBO.setRoleId(roleId);
            // The OPS_D path deletes directly by user and role id, with no existence lookups
            // first. The message below is sent whether or not a row was actually removed.
            authDistributeMapper.deleteRoleByUserId(authDistributeBO);

            userIds.add(userId);

            if (ROLE_DEL_IS_SEND_MSG.equals("1")) {
                //删除角色用户时发消息
                DelRoleSendMsgReqBO delRoleSendMsgReqBO = new DelRoleSendMsgReqBO();
                delRoleSendMsgReqBO.setRoleId(roleId);
                delRoleSendMsgReqBO.setUserIds(userIds);
                delRoleSendMsgService.delRoleSendMsg(delRoleSendMsgReqBO);
            }
        }

        // Success is always reported as code "0". Every failure leaves the method as an exception
        // instead of a response code.
        rspBo = new AuthOpsSyncRoleUserBusiRspBo();
        rspBo.setCode("0");
        rspBo.setMessage("角色用户同步成功");
        return rspBo;
    }

    /**
     * 批量用户角色关联维护
     */
    @Transactional
    @PostMapping(value = "dealSyncRoleUserOpsBatch")
    public AuthOpsSyncRoleUserBatchBusiRspBo dealSyncRoleUserOpsBatch(@RequestBody AuthOpsSyncRoleUserBatchBusiReqBo reqBo) {
        AuthOpsSyncRoleUserBatchBusiRspBo rspBo;
        List<String> errorMsg = new ArrayList<>();

        // 参数校验
        if (reqBo == null) {
            throw new ZTBusinessException("角色用户批量同步失败:入参不能为空");
        }

        if (StringUtils.isBlank(reqBo.getOpeType()) || !Arrays.asList(Constants.OPS_C, Constants.OPS_D).contains(reqBo.getOpeType())) {
            errorMsg.add("操作类型[opeType]错误或为空");
        }

        if (CollectionUtils.isEmpty(reqBo.getRoleUserList())) {
            errorMsg.add("角色用户集合[roleUserList]为空");
        } else {
            // Row numbers in messages start at 0, so a blank role code on the second item is
            // reported as 第1行.
            int index = 0;
            List<String> roleUserKey = new ArrayList<>();
            for (AuthOpsSyncRoleUserBo item : reqBo.getRoleUserList()) {

                if (StringUtils.isBlank(item.getOpsRoleCode())) {
                    errorMsg.add("第" + index + "行角色编码[roleUserList.opsRoleCode]为空");
                }
                if (item.getOpsUserId() == null || item.getOpsUserId() == 0) {
                    errorMsg.add("第" + index + "行菜单ID[roleUserList.opsUserId]为空");
                }
                // The key joins role code and user id, for example "R01-5". Its second occurrence
                // is reported as a duplicate, and the whole batch is rejected before anything is
                // queried.
                String key = item.getOpsRoleCode() + "-" + item.getOpsUserId();
                if (roleUserKey.contains(key)) {
                    errorMsg.add("第" + index + "行角色code+用户ID重复" + key);
                } else {
                    roleUserKey.add(key);
                }
                index++;
            }
        }

        if (!errorMsg.isEmpty()) {
            throw new ZTBusinessException("角色用户批量同步失败:" + String.join(";", errorMsg));
        }

        //角色和用户都存在，都有效
        List<String> roleCodeList = reqBo.getRoleUserList().stream()
                .map(AuthOpsSyncRoleUserBo::getOpsRoleCode)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());

        // distinct() ensures each user is looked up only once below, even if it appears in many
        // items.
        List<Long> userIdList = reqBo.getRoleUserList().stream()
                .map(AuthOpsSyncRoleUserBo::getOpsUserId)
                .filter(Objects::nonNull)
                .distinct()
                .collect(Collectors.toList());

        if (CollectionUtils.isEmpty(roleCodeList)) {
            throw new ZTBusinessException("角色用户批量同步失败:角色编码为空");
        }

        if (CollectionUtils.isEmpty(userIdList)) {
            throw new ZTBusinessException("角色用户批量同步失败:菜单ID为空");
        }

        Map<String, Long> mapRoleCodeAndId = new HashMap<>();
        List<Long> userExit = new ArrayList<>();

        // All role codes are resolved in a single query by matching them against authIdentity.
        Map<String, Object> record = new HashMap<>();
        record.put("authIdentityList", new ArrayList<>(roleCodeList));
        List<Role> roles = roleMapper.selectByRecord(record);
        if (!CollectionUtils.isEmpty(roles)) {
            // If two roles share an authIdentity, the merge function keeps the first one returned,
            // so items are matched against that role id.
            mapRoleCodeAndId.putAll(roles.stream().collect(Collectors.toMap(Role::getAuthIdentity, Role::getRoleId, (c, n) -> c)));
        }

        // Each distinct user id costs one query. Only users that are found are added to userExit,
        // which the item loop checks.
        for (Long userId : userIdList) {
            UserPO userPo = userMapper.selectUserInfo(userId);
            if (userPo != null) {
                userExit.add(userId);
            }
        }

        log.error("mapRoleCodeAndId:{}.userExit:{}.roleUserList:{}", mapRoleCodeAndId, userExit, reqBo.getRoleUserList());

        // Groups removed user ids by role id, so that one message per role can be sent after all
        // the deletes.
        Map<Long, List<Long>> mapDelRoleUser = new HashMap<>();

        for (AuthOpsSyncRoleUserBo bo : reqBo.getRoleUserList()) {

            String roleCode = bo.getOpsRoleCode();
            Long userId = bo.getOpsUserId();

            Long roleId = mapRoleCodeAndId.get(roleCode);
            // Any item whose role code or user did not resolve aborts the batch. Example: if item
            // 3 fails here, the links inserted for items 1 and 2 are rolled back with the
            // transaction.
            if (!userExit.contains(userId) || roleId == null) {
                throw new ZTBusinessException("角色用户批量同步失败:角色编码[" + roleCode + "]或用户[" + userId + "]不存在");
            }

            // The existing link is read per item. With OPS_C it prevents duplicate inserts, and
            // with OPS_D it decides whether there is anything to delete.
            AuthDistribute authDistributeOld = authDistributeMapper.selectByUserIdAndRoleId(userId, roleId);
            if (Constants.OPS_C.equals(reqBo.getOpeType())) {
                if (authDistributeOld == null) {
                    AuthDistribute authDistribute = new AuthDistribute();
                    authDistribute.setAuthId(Sequence.getInstance().nextId());
                    authDistribute.setUserId(userId);
                    authDistribute.setRoleId(roleId);
                    authDistribute.setDisFlag(Constants.AUTH_USER);
                    authDistributeMapper.insert(authDistribute);
                }
            } else if (Constants.OPS_D.equals(reqBo.getOpeType())) {
                if (authDistributeOld != null) {
                    // Only links that existed are deleted and recorded, so each message lists just
                    // the users actually unlinked from that role.
                    authDistributeMapper.deleteRoleByUserIdAndRole(userId, roleId);
                    if (mapDelRoleUser.containsKey(roleId)) {
                        mapDelRoleUser.get(roleId).add(userId);
                    } else {
                        // The first removed user for a role starts that role's list. Later users
                        // for the same role are appended by the branch above.
                        mapDelRoleUser.put(roleId, Stream.of(userId).collect(Collectors.toList()));
                    }
                }
            }
        }

        // Messages go out only after every item has been processed without an exception, and there
        // is one call per role. Example: removing users 5 and 6 from role 10 sends a single
        // message with role 10 and users [5, 6].
        if (ROLE_DEL_IS_SEND_MSG.equals("1") && Constants.OPS_D.equals(reqBo.getOpeType()) && !mapDelRoleUser.isEmpty()) {
            for (Map.Entry<Long, List<Long>> del : mapDelRoleUser.entrySet()) {
                //删除角色用户时发消息
                DelRoleSendMsgReqBO delRoleSendMsgReqBO = new DelRoleSendMsgReqBO();
                delRoleSendMsgReqBO.setRoleId(del.getKey());
                delRoleSendMsgReqBO.setUserIds(del.getValue());
                delRoleSendMsgService.delRoleSendMsg(delRoleSendMsgReqBO);
            }
        }

        // As in the single-item method, success is always reported as code "0".
        rspBo = new AuthOpsSyncRoleUserBatchBusiRspBo();
        rspBo.setCode("0");
        rspBo.setMessage("角色用户批量同步成功");
        return rspBo;
    }

}
