/*
 * Serves the users reached by a distribution query. The whole request object goes to
 * AuthDistributeMapper's extended-users query. userRolesHandle then collapses duplicate UserBO
 * entries, and the distinct users are appended to the response's allUser list. Duplicate detection
 * depends entirely on UserBO's equals and hashCode.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.role.bo.HasUserListBO;
import com.quanovio.authority.role.bo.SelectAlreadyAndNorUsersReqBO;
import com.quanovio.authority.role.bo.UserBO;
import com.quanovio.authority.role.service.SelectAlreadyUser;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectAlreadyUser")
public class SelectAlreadyUserImpl implements SelectAlreadyUser {
    private static final Logger log = LoggerFactory.getLogger(SelectAlreadyUserImpl.class);

    @Autowired
    private AuthDistributeMapper authDistributeMapper;


    @Autowired
    private OrganizationMapper organizationMapper;

    @Override
    @PostMapping("selectAlreadyDistributeUser")
    public HasUserListBO selectAlreadyDistributeUser(@RequestBody SelectAlreadyAndNorUsersReqBO reqBO) {
        // The full request is handed to the mapper, so whichever of its fields the query uses come
        // straight from the caller.
        List<UserBO> userBOS = authDistributeMapper.selectOrgExtendUsers(reqBO);
        List<UserBO> rspUsers = this.userRolesHandle(userBOS);
        HasUserListBO hasUserListBO = new HasUserListBO();
        // Appends to the list returned by getAllUser instead of calling a setter, so this relies
        // on a freshly constructed HasUserListBO already holding a non-null, mutable list.
        hasUserListBO.getAllUser().addAll(rspUsers);
        //返回结果
        return hasUserListBO;
    }

    //去重
    public List<UserBO> userRolesHandle(List<UserBO> reqUsers) {
        // De-duplicates through a HashSet, so the output order follows hash iteration rather than
        // input order. Example: input [A, B, A] gives A and B once each in unspecified order, and
        // an empty input gives an empty list.
        List<UserBO> rspUsers = new LinkedList<>();
        Set<UserBO> roleSet = new HashSet<>();
        for (UserBO userBO : reqUsers) {
            roleSet.add(userBO);
        }
        // The set's contents are copied into a LinkedList, giving the caller an ordinary mutable
        // List rather than the set itself.
        rspUsers.addAll(roleSet);
        return rspUsers;
    }
}
