/*
 * Serves a POST endpoint that returns one page of users matched by role and organisation. The
 * request is validated first, then a Page built from the request's page number and size goes to
 * the user mapper. Each returned row is copied into a web BO, the organisation title is looked up,
 * and paging totals are read back from that same Page.
 */
package com.quanovio.authority.web.impl.user;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.SelectUserByRoleAndOrgWebReqBO;
import com.quanovio.authority.user.bo.SelectUserByRoleAndOrgWebRspBO;
import com.quanovio.authority.user.bo.SelectUserInfoWebBO;
import com.quanovio.authority.user.service.SelectUserByRoleAndOrgWebService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Page;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping(value = "AUTH-GROUP-PROD/1.0.0/com.quanovio.authority.user.service.SelectUserByRoleAndOrgWebService")
public class SelectUserByRoleAndOrgWebServiceImpl implements SelectUserByRoleAndOrgWebService {
    private static final Logger log = LoggerFactory.getLogger(SelectUserByRoleAndOrgWebServiceImpl.class);
    @Autowired
    private UserMapper userMapper;
    @Autowired
    private OrganizationMapper organizationMapper;


    @PostMapping(value = "selectUserByRoleAndOrg")
    @Override
    public SelectUserByRoleAndOrgWebRspBO selectUserByRoleAndOrg(@RequestBody SelectUserByRoleAndOrgWebReqBO reqBO) {
        // Must run before the query: a request without orgIdWeb fails here with
        // ZTBusinessException, so no query is issued.
        initParam(reqBO);
        SelectUserByRoleAndOrgWebRspBO rspBO = new SelectUserByRoleAndOrgWebRspBO();
        //page 查询分页用户信息
        Page page=new Page(reqBO.getPageNo(),reqBO.getPageSize());
        // The mapper gets both the whole request and the page object; the totals read at the end
        // come from this Page, so it must be the same instance passed here.
        List<UserPO> userPOs = userMapper.selectUserByRoleAndOrg(reqBO,page);
        List<SelectUserInfoWebBO> selectUserInfoWebBOList=new ArrayList<>();
        // Only five fields are copied per user; an empty result yields an empty rows list, not
        // null.
        for (UserPO userPO:userPOs) {
            SelectUserInfoWebBO selectUserInfoWebBO=new SelectUserInfoWebBO();
            selectUserInfoWebBO.setUserId(userPO.getUserId());//用户Id
            selectUserInfoWebBO.setLoginName(userPO.getLoginName());//登录名
            selectUserInfoWebBO.setName(userPO.getName());//用户名
            selectUserInfoWebBO.setCellPhone(userPO.getCellPhone());//手机号
            selectUserInfoWebBO.setStatus(userPO.getStatus());//数据状态
            selectUserInfoWebBOList.add(selectUserInfoWebBO);
        }
        //查询当前Id不为空，则去查找当前机构的名称
        if(reqBO.getOrgIdWeb()!=null){
         OrganisationPO orgInfo=organizationMapper.selectOrganisationByOrgId(reqBO.getOrgIdWeb());
            // An unknown organisation id leaves title unset instead of failing, and orgId is still
            // echoed back below.
            if (orgInfo != null) {
                rspBO.setTitle(orgInfo.getTitle()); //机构名称
            }
        }
        rspBO.setOrgId(reqBO.getOrgIdWeb());//机构Id
        rspBO.setRows(selectUserInfoWebBOList);//组装成list返回
        // pageNo echoes the request value, while total is the page count and recordsTotal the row
        // count, both taken from the Page.
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        return rspBO;
    }

    private void initParam(SelectUserByRoleAndOrgWebReqBO reqBO) {
        if (null == reqBO.getOrgIdWeb()) {
            throw new ZTBusinessException("入参机构Id[orgIdWeb]不能为空");
        }
    }
}
