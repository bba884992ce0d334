/*
 * Answers which menus a user may open in an application. The user id is first resolved through
 * SelectUserInfoService to obtain an organisation id. OrganizationMapper then turns that id into
 * the organisation's tree path. The app code, user id and, when found, the tree path go to
 * SelectAccessMenuService. Its AccessMenu items are copied into AccessMenuWeb objects. The order
 * is fixed, because the organisation lookup needs the org id that only the user record supplies.
 */
package com.quanovio.authority.web.impl.menu;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.menu.bo.AccessMenu;
import com.quanovio.authority.menu.bo.AccessMenuWeb;
import com.quanovio.authority.menu.bo.SelectAccessMenuReqBO;
import com.quanovio.authority.menu.bo.SelectAccessMenuRspBO;
import com.quanovio.authority.menu.bo.SelectAccessMenuWebReqBO;
import com.quanovio.authority.menu.bo.SelectAccessMenuWebRspBO;
import com.quanovio.authority.menu.service.SelectAccessMenuService;
import com.quanovio.authority.menu.service.SelectAccessMenuWebService;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.user.bo.SelectUserInfoReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.service.SelectUserInfoService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.ListUtils;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description： AccessMenu web查询实现类
 */
@RestController
@RequestMapping(value = "AUTH_GROUP/1.0.0/com.quanovio.authority.menu.service.SelectAccessMenuWebService")
public class SelectAccessMenuWebServiceImpl implements SelectAccessMenuWebService {
    private static final Logger log = LoggerFactory.getLogger(SelectAccessMenuWebServiceImpl.class);

    @Autowired
    private SelectAccessMenuService selectAccessMenuService;

    @Autowired
    private SelectUserInfoService selectUserInfoService;

    @Autowired
    private OrganizationMapper organizationMapper;


    /**
     * A missing user fails the request with an exception; the menu service is called only after
     * both lookups run.
     */
    @PostMapping(value = "selectAccessMenuService")
    public SelectAccessMenuWebRspBO selectAccessMenuService(@RequestBody SelectAccessMenuWebReqBO webReqBO){
        SelectUserInfoReqBO selectUserInfoReqBO = new SelectUserInfoReqBO();
        selectUserInfoReqBO.setUserId(webReqBO.getUserId());
        SelectUserInfoRspBO selectUserInfoRspBO = selectUserInfoService.selectUserInfo(selectUserInfoReqBO);
        // An unknown user stops here with "该用户不存在" (this user does not exist), before any
        // organisation or menu query is made.
        if(selectUserInfoRspBO == null){
            throw new ZTBusinessException("该用户不存在");
        }

        // The organisation may be absent; that case is tolerated below rather than treated as an
        // error.
        OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(selectUserInfoRspBO.getOrgId());

        SelectAccessMenuReqBO reqBO = new SelectAccessMenuReqBO();
        reqBO.setApplicationCode(webReqBO.getAppCode());
        reqBO.setUserId(webReqBO.getUserId());
        // Without an organisation, orgTreePath stays unset and the menu query runs with only the
        // application code and user id.
        if(organisationPO != null) {
            reqBO.setOrgTreePath(organisationPO.getOrgTreePath());
        }
        SelectAccessMenuRspBO rspBO = selectAccessMenuService.selectAccessMenuService(reqBO);

        List<AccessMenu> accessMenuList  =  rspBO.getAccessMenuList();
        // Stays null unless there is at least one menu, so callers receive a null list, not an
        // empty one, when the user has no accessible menus.
        List<AccessMenuWeb> accessMenuWebs = null;
        if (accessMenuList != null && accessMenuList.size()>0){
            // Creates one AccessMenuWeb per AccessMenu, keeping list order. For example, three
            // menus in give three web objects out.
            accessMenuWebs = ListUtils.copyListProperties(accessMenuList,AccessMenuWeb.class);
        }
        SelectAccessMenuWebRspBO webRspBO = new SelectAccessMenuWebRspBO();
        webRspBO.setAccessMenuWebList(accessMenuWebs);
        return webRspBO;
    }
}
