/*
 * Edits a public user. It rejects a new cell phone already bound elsewhere, writes the updated
 * user row, and then replaces the user's role grant: the grant for the old type's role is removed
 * and one for the new type's role is inserted. ZTBusinessException is thrown without a throws
 * clause, so it is unchecked and @Transactional rolls the row update and grant changes back
 * together.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.AuthDistribute;
import com.quanovio.authority.po.Role;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.role.bo.AuthDistributeBO;
import com.quanovio.authority.user.bo.SelectUserByCellphoneBO;
import com.quanovio.authority.user.bo.UpdatePublicUserBOReq;
import com.quanovio.authority.user.service.UpdatePublicUserService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 编辑公众用户
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.UpdatePublicUserService")
public class UpdatePublicUserServiceImpl implements UpdatePublicUserService {
    private static final Logger log = LoggerFactory.getLogger(UpdatePublicUserServiceImpl.class);
    @Autowired
    UserMapper userMapper;
    @Autowired
    private RoleMapper roleMapper;//角色数据层
    @Autowired
    private AuthDistributeMapper authDistributeMapper;

    @Transactional
    @PostMapping("updatePublicUser")
    public int updatePublicUser(@RequestBody UpdatePublicUserBOReq updatePublicUserBOReq) {
        // The stored row is read before anything is written, so its old cell phone and old type
        // are still available for the checks and the grant swap.
        UserPO userPO = userMapper.selectUserInfo(updatePublicUserBOReq.getUserIdReq());
        // The duplicate check runs only when the number changes. Keeping the same number skips it,
        // so the user's own row never counts as a conflict.
        if (!updatePublicUserBOReq.getCellPhoneReq().equals(userPO.getCellPhone())) {
            List<SelectUserByCellphoneBO> selectUserByCellphoneBOS = userMapper.selectUserByCellphone(updatePublicUserBOReq.getCellPhoneReq(), "false");
            if (selectUserByCellphoneBOS != null && selectUserByCellphoneBOS.size() > 0) {
                throw new ZTBusinessException("该手机号已被绑定");
            }
        }            
        // The editor recorded is getUserId, while getUserIdReq identifies the user being edited,
        // both here and in the grant rows below.
        updatePublicUserBOReq.setUpdateUserId(updatePublicUserBOReq.getUserId());
        updatePublicUserBOReq.setUpdateTime(new Date());
        updatePublicUserBOReq.setLoginNameReq(updatePublicUserBOReq.getLoginNameReq());
        // This row count is what the method returns. The grant changes do not affect it.
        int result =  userMapper.updatePublicUserByUserId(updatePublicUserBOReq);
        Role role = roleMapper.selectRoleByAuthId(updatePublicUserBOReq.getType());
        Role oldRole = roleMapper.selectRoleByAuthId(userPO.getType());
        // The old grant is deleted only when the old type resolves to a role. Otherwise the new
        // grant is just added.
        if (oldRole != null) {
            AuthDistributeBO delete = new AuthDistributeBO();
            delete.setUserId(updatePublicUserBOReq.getUserIdReq());
            delete.setRoleId(oldRole.getRoleId());
            authDistributeMapper.deleteRoleByUserId(delete);
        }
        // A new grant is inserted even when the type is unchanged. In that case the existing grant
        // for the same role is deleted above and re-inserted with a fresh auth id.
        AuthDistribute authDistribute = new AuthDistribute();
        Sequence sequence = Sequence.getInstance();
        long l = sequence.nextId();
        authDistribute.setAuthId(l);
        authDistribute.setUserId(updatePublicUserBOReq.getUserIdReq());
        authDistribute.setRoleId(role.getRoleId());
        authDistribute.setDisFlag(1);
        authDistributeMapper.insert(authDistribute);
        return result;
    }
}
