/*
 * A single POST endpoint returns the users linked to a project. It passes the request's projectId
 * straight to ProjectUserMapper.selectProjectUsers, with no validation, and wraps the result in a
 * HasUserListBO.
 */
package com.quanovio.authority.busi.impl.project;

import com.quanovio.authority.dao.ProjectUserMapper;
import com.quanovio.authority.project.bo.AuthProjectQryAuthUserListAbilityReqBO;
import com.quanovio.authority.project.service.AuthProjectQryAuthUserListAbilityService;
import com.quanovio.authority.role.bo.HasUserListBO;
import com.quanovio.authority.role.bo.UserBO;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.project.service.AuthProjectQryAuthUserListAbilityService")
public class AuthProjectQryAuthUserListAbilityServiceImpl implements AuthProjectQryAuthUserListAbilityService {
    private static final Logger log = LoggerFactory.getLogger(AuthProjectQryAuthUserListAbilityServiceImpl.class);
    @Autowired
    private ProjectUserMapper projectUserMapper;
    @PostMapping("getProjectAuthUserList")
    public HasUserListBO getProjectAuthUserList(@RequestBody AuthProjectQryAuthUserListAbilityReqBO reqBO){
        List<UserBO> userBOS = projectUserMapper.selectProjectUsers(reqBO.getProjectId());
        HasUserListBO hasUserListBO = new HasUserListBO();
        // The mapper's rows are appended to the list returned by getAllUser rather than set as a
        // new list.
        hasUserListBO.getAllUser().addAll(userBOS);
        return hasUserListBO;
    }
}
