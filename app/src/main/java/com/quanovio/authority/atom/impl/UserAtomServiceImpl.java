/*
 * Serves user data from UserMapper and user-to-organisation display rows from UserOrgShowMapper,
 * converting between PO and BO types with BeanUtils.copyProperties, which copies properties whose
 * names match. Each method is one mapper call with conversion or extraction around it, and the
 * class holds no state beyond the two mappers.
 */
package com.quanovio.authority.atom.impl;

import com.quanovio.authority.atom.api.user.SelectUserBatchAtomService;
import com.quanovio.authority.atom.api.user.UserAtomService;
import com.quanovio.authority.atom.api.user.UserOrgShowAtomService;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.dao.UserOrgShowMapper;
import com.quanovio.authority.po.UserOrgShowPO;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.role.bo.UserBO;
import com.quanovio.authority.user.bo.SelectUserByLoginNameRspBO;
import com.quanovio.authority.user.bo.UserOrgShowBO;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 用户原子服务：用户查询、登录名/手机号查重、用户展示机构
 */
@Service
public class UserAtomServiceImpl implements UserAtomService, SelectUserBatchAtomService, UserOrgShowAtomService {

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private UserOrgShowMapper userOrgShowMapper;

    @Override
    public UserBO selectUserById(Long userId) {
        UserPO userPO = userMapper.selectUserInfo(userId);
        // A missing user yields null, not an empty UserBO, so callers must check before use.
        if (userPO == null) {
            return null;
        }
        UserBO userBO = new UserBO();
        BeanUtils.copyProperties(userPO, userBO);
        return userBO;
    }

    @Override
    public List<String> selectUserLoginNameBatchByLoginName(List<String> loginNameS) {
        List<String> loginNames = new ArrayList<>();
        // Only the login names of returned users are kept, so a name missing from the result
        // matched no stored user.
        for (SelectUserByLoginNameRspBO user : userMapper.selectUserByLoginNameList(loginNameS)) {
            loginNames.add(user.getLoginName());
        }
        return loginNames;
    }

    @Override
    public List<String> selectUserCellPhoneBatchByCellPhone(List<String> cellPhoneS) {
        // Unlike the login-name check, the mapper already returns plain phone strings, so its list
        // is passed straight back.
        return userMapper.selectCellPhoneByCellPhones(cellPhoneS);
    }

    @Override
    public int insertUserOrgShow(UserOrgShowBO userOrgShowBO) {
        UserOrgShowPO po = new UserOrgShowPO();
        BeanUtils.copyProperties(userOrgShowBO, po);
        return userOrgShowMapper.insert(po);
    }

    @Override
    public List<Long> selectOrgIdByUserId(Long userId) {
        return userOrgShowMapper.selectOrgIdByUserId(userId);
    }

    @Override
    public int insertBatchUserOrgShow(List<UserOrgShowBO> userOrgShowBOS) {
        // All rows are converted first so the mapper receives one list and inserts them in a
        // single call; its count is returned.
        List<UserOrgShowPO> poS = new ArrayList<>();
        for (UserOrgShowBO bo : userOrgShowBOS) {
            UserOrgShowPO po = new UserOrgShowPO();
            BeanUtils.copyProperties(bo, po);
            poS.add(po);
        }
        return userOrgShowMapper.insertBatchUserOrgShow(poS);
    }
}
