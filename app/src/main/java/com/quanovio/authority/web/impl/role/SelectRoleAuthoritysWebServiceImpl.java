/*
 * Answers a POST request with the roles a given user holds by passing the user id to
 * SelectRoleAuthoritysService and reshaping the menu-shaped items it returns into
 * RoleAuthorityWebBO entries. Items keep the order the service returned them in. The response list
 * is never null: when the service yields no items, an empty list is returned.
 */
package com.quanovio.authority.web.impl.role;

import com.quanovio.authority.menu.bo.AuthorityMenu;
import com.quanovio.authority.role.bo.RoleAuthorityWebBO;
import com.quanovio.authority.role.bo.SelectRoleAuthoritysReqBO;
import com.quanovio.authority.role.bo.SelectRoleAuthoritysRspBO;
import com.quanovio.authority.role.bo.SelectRoleAuthoritysWebReqBO;
import com.quanovio.authority.role.bo.SelectRoleAuthoritysWebRspBO;
import com.quanovio.authority.role.service.SelectRoleAuthoritysService;
import com.quanovio.authority.role.service.SelectRoleAuthoritysWebService;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/***
 * @Description: 根据用户id查询拥有的角色列表
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectRoleAuthoritysWebService")
public class SelectRoleAuthoritysWebServiceImpl implements SelectRoleAuthoritysWebService {
    private static final Logger log = LoggerFactory.getLogger(SelectRoleAuthoritysWebServiceImpl.class);

    @Autowired
    private SelectRoleAuthoritysService selectRoleAuthoritysService;

    @PostMapping("selectRoleAuthoritysService")
    public SelectRoleAuthoritysWebRspBO selectRoleAuthoritysService(@RequestBody SelectRoleAuthoritysWebReqBO webReqBO) {
        // Only the user id is copied into the internal request; no other field of the web request
        // is passed on.
        SelectRoleAuthoritysReqBO reqBO = new SelectRoleAuthoritysReqBO();
        reqBO.setUserId(webReqBO.getUserId());
        SelectRoleAuthoritysRspBO rspBO = selectRoleAuthoritysService.selectRoleAuthoritysService(reqBO);
        List<AuthorityMenu> authorityMenuList = rspBO.getAuthorityMenuList();
        SelectRoleAuthoritysWebRspBO webRspBO = new SelectRoleAuthoritysWebRspBO();
        // The list is created before the check below so that a missing or empty service result
        // still produces an empty, non-null list in the response.
        List<RoleAuthorityWebBO> roleAuthorityWebBOList = new LinkedList<RoleAuthorityWebBO>();
        // A null or empty list from the service skips the loop entirely.
        if (authorityMenuList != null && authorityMenuList.size() > 0) {
            for (AuthorityMenu authorityRole : authorityMenuList) {
                RoleAuthorityWebBO authorityWebBO = new RoleAuthorityWebBO();
                // The menu key becomes the authority identity and the menu title becomes the role
                // name. For example, an item with key R01 and title Admin yields authIdentity R01
                // and roleName Admin.
                authorityWebBO.setAuthIdentity(authorityRole.getKey());
                authorityWebBO.setRoleName(authorityRole.getTitle());
                roleAuthorityWebBOList.add(authorityWebBO);
            }
        }

        webRspBO.setAuthorityRoleList(roleAuthorityWebBOList);
        return webRspBO;
    }
}
