/*
 * Returns, for a user within an application, the menus together with their operation authority
 * identifiers. The user is resolved through SelectUserInfoService. OrganizationMapper supplies the
 * organisation's tree path when one exists. The app code, user id and tree path are passed to
 * SelectAuthoritysMenuService. Each returned AuthorityMenu is converted by hand into a
 * MenuAuthorityWebBO: its key becomes authIdentity and its title becomes menuName. The output list
 * is created before conversion, so it is never null.
 */
package com.quanovio.authority.web.impl.menu;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.menu.bo.AuthorityMenu;
import com.quanovio.authority.menu.bo.MenuAuthorityWebBO;
import com.quanovio.authority.menu.bo.SelectAuthoritysMenuReqBO;
import com.quanovio.authority.menu.bo.SelectAuthoritysMenuRspBO;
import com.quanovio.authority.menu.bo.SelectMenuAuthoritysWebReqBO;
import com.quanovio.authority.menu.bo.SelectMenuAuthoritysWebRspBO;
import com.quanovio.authority.menu.service.SelectAuthoritysMenuService;
import com.quanovio.authority.menu.service.SelectMenuAuthoritysWebService;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.user.bo.SelectUserInfoReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.service.SelectUserInfoService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description： 查询菜单对应的操作权限
 */
@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.SelectMenuAuthoritysWebService")
public class SelectAuthoritysMenuWebServiceImpl implements SelectMenuAuthoritysWebService {
    private static final Logger log = LoggerFactory.getLogger(SelectAuthoritysMenuWebServiceImpl.class);

    @Autowired
    private SelectAuthoritysMenuService selectAuthoritysMenuService;

    @Autowired
    private SelectUserInfoService selectUserInfoService;

    @Autowired
    private OrganizationMapper organizationMapper;

    /**
     * Uses the same user-then-organisation resolution as the access-menu endpoint; only the
     * backend service and the conversion differ.
     */
    @PostMapping(value = "selectAuthoritysMenuService")
    public SelectMenuAuthoritysWebRspBO selectAuthoritysMenuService(@RequestBody SelectMenuAuthoritysWebReqBO webReqBO){
        SelectUserInfoReqBO selectUserInfoReqBO = new SelectUserInfoReqBO();
        selectUserInfoReqBO.setUserId(webReqBO.getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserInfoService.selectUserInfo(selectUserInfoReqBO);
        // An unknown user aborts with a business exception before the organisation and authority
        // lookups.
        if(selectUserInfoRspBO == null){
            throw new ZTBusinessException("该用户不存在");
        }
        // The organisation id comes from the user record, so this lookup depends on the user check
        // above having passed.
        OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(selectUserInfoRspBO.getOrgId());

        SelectAuthoritysMenuReqBO reqBO = new SelectAuthoritysMenuReqBO();
        reqBO.setApplicationCode(webReqBO.getAppCode());
        reqBO.setUserId(webReqBO.getUserId());
        // When no organisation matches, the tree path is left unset and the query continues with
        // only the app code and user id.
        if(organisationPO != null) {
            reqBO.setOrgTreePath(organisationPO.getOrgTreePath());
        }

        // The response object is dereferenced right away, so this service must not return null.
        SelectAuthoritysMenuRspBO rspBO = selectAuthoritysMenuService.selectAuthoritysMenuService(reqBO);

        // 数据转换
        SelectMenuAuthoritysWebRspBO webRspBO = new SelectMenuAuthoritysWebRspBO();
        List<AuthorityMenu > authorityMenuList  =  rspBO.getAuthorityMenuList();
        // Created empty up front, so a null or empty service result still yields an empty list in
        // the response rather than null.
        List<MenuAuthorityWebBO> authorityMenuWebList = new LinkedList<MenuAuthorityWebBO>();
        // for循环
        if (authorityMenuList != null && authorityMenuList.size()>0){
            for(AuthorityMenu authorityMenu : authorityMenuList){
                MenuAuthorityWebBO authorityMenuWeb = new MenuAuthorityWebBO();
                // The fields are renamed rather than copied by property name. An AuthorityMenu
                // with key K and title T becomes authIdentity K and menuName T; any other fields
                // are dropped.
                authorityMenuWeb.setAuthIdentity(authorityMenu.getKey());
                authorityMenuWeb.setMenuName(authorityMenu.getTitle());
                authorityMenuWebList.add(authorityMenuWeb);
            }
        }

        // Always set, even when empty, so clients can iterate without a null check.
        webRspBO.setAuthorityMenuList(authorityMenuWebList);
        return webRspBO;
    }
}
