/*
 * Lists the users of an organisation, matched either by its id or by its tree path. The request's
 * isthrough flag picks the route: a value of 1 loads the organisation to get its tree path, and
 * any other value queries by organisation id. Both routes pass on the condition and auth identity,
 * then send the rows through userRolesHandle to remove duplicates.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.user.bo.SelectUserInfoByOrgIdWebReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoByOrgIdWebRspBO;
import com.quanovio.authority.user.bo.SelectUserInfoWebBO;
import com.quanovio.authority.user.service.SelectUserInfoByOrgIdWebService;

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

/**
 * 通过机构Id查询所有用户信息
 */
@RestController
@RequestMapping(
        path = "AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectUserInfoByOrgIdWebService"
)
public class SelectUserInfoByOrgIdWebServiceImpl implements SelectUserInfoByOrgIdWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectUserInfoByOrgIdWebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private OrganizationMapper organizationMapper;

    @PostMapping(path = "selectUserInfoByOrgId")
    @Override
    public SelectUserInfoByOrgIdWebRspBO selectUserInfoByOrgId(@RequestBody SelectUserInfoByOrgIdWebReqBO reqBO) {
        SelectUserInfoByOrgIdWebRspBO rspBO = new SelectUserInfoByOrgIdWebRspBO();
        // Only the exact value 1 selects the tree-path query. Zero or any other number takes the
        // direct organisation-id query.
        if (reqBO.getIsthrough() != 1) {
            List<SelectUserInfoWebBO> selectUserInfoWebBOS = userMapper.selectUserInfoByOrgId(reqBO.getOrgId(), reqBO.getCondition(), reqBO.getAuthIdentity());
            List<SelectUserInfoWebBO> userInfoWebBOS = userRolesHandle(selectUserInfoWebBOS);
            rspBO.setUserList(userInfoWebBOS);
        } else {
            OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(reqBO.getOrgId());
            // If the organisation id is unknown on the tree-path route, the method returns an
            // empty list instead of running a query with no path.
            if (organisationPO == null) {
                rspBO.setUserList(new LinkedList<>());
                return rspBO;
            }
            // The condition and auth identity are passed exactly as on the direct route. The only
            // difference is the organisation argument, which is the tree path here instead of the
            // id.
            List<SelectUserInfoWebBO> selectUserInfoWebBOS = userMapper.selectUserInfoByOrgTreePath(organisationPO.getOrgTreePath(),reqBO.getCondition(),reqBO.getAuthIdentity());
            List<SelectUserInfoWebBO> userInfoWebBOS = userRolesHandle(selectUserInfoWebBOS);
            rspBO.setUserList(userInfoWebBOS);
        }
        return rspBO;
    }

    /**
     * Removes duplicate rows by adding them to a HashSet, so what counts as a duplicate depends on
     * the equals and hashCode of SelectUserInfoWebBO. Without overrides of those methods, only the
     * same instance appearing twice would be removed. The rows are returned in a new LinkedList in
     * the set's iteration order, which need not match the mapper's order, so any sorting done by
     * the query is lost. An empty input gives an empty list.
     */
    public List<SelectUserInfoWebBO> userRolesHandle(List<SelectUserInfoWebBO> reqRoles){
        List<SelectUserInfoWebBO> rspRoles = new LinkedList<>();
        Set<SelectUserInfoWebBO> roleSet = new HashSet<>();

        for (SelectUserInfoWebBO roleBO : reqRoles) {
            roleSet.add(roleBO);
        }
        rspRoles.addAll(roleSet);

        return rspRoles;
    }
}
