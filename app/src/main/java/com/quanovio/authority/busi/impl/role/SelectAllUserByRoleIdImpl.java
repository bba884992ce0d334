/*
 * Exposes one POST endpoint that looks users up by the request's organization id and returns them
 * in the allUser list of a new HasUserListBO. The role id in the request plays no part in the
 * lookup.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.role.bo.HasUserListBO;
import com.quanovio.authority.role.bo.SelectAlreadyAndNorUsersReqBO;
import com.quanovio.authority.role.bo.UserBO;
import com.quanovio.authority.role.service.SelectAllUserByRoleId;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectAllUserByRoleId")
public class SelectAllUserByRoleIdImpl implements SelectAllUserByRoleId {

    private static final Logger log = LoggerFactory.getLogger(SelectAllUserByRoleIdImpl.class);

    @Autowired
    private UserMapper userMapper;


    @Override
    @PostMapping("selectAllUserByRoleId")
    public HasUserListBO selectAllUserByRoleId(@RequestBody SelectAlreadyAndNorUsersReqBO reqBO) {
        // Only getOrgId is passed to the mapper, and the returned list is set on the response
        // as-is, with no filtering or de-duplication in this method.
        List<UserBO> user = userMapper.selectUserByOrgId(reqBO.getOrgId());
        HasUserListBO hasUserListBO = new HasUserListBO();
        hasUserListBO.setAllUser(user);
        // 返回结果
        return hasUserListBO;
    }
}
