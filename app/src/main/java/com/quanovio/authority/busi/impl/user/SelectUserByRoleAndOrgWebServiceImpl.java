/*
 * Returns one page of users under a required organisation, together with that organisation's
 * title. initParam rejects a request without orgIdWeb before anything else runs. The mapper then
 * fills the shared Page, each user row is cut down to five fields, and page totals are read back
 * from the Page once the query is done.
 */
package com.quanovio.authority.busi.impl.user;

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

/**
 * web根据机构查询用户（在机构下为正常状态用户）
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectUserByRoleAndOrgWebService")
public class SelectUserByRoleAndOrgWebServiceImpl implements SelectUserByRoleAndOrgWebService {


    private static final Logger log = LoggerFactory.getLogger(SelectUserByRoleAndOrgWebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;


    @Autowired
    private OrganizationMapper organizationMapper;

    @PostMapping("selectUserByRoleAndOrg")
    public SelectUserByRoleAndOrgWebRspBO selectUserByRoleAndOrg(@RequestBody SelectUserByRoleAndOrgWebReqBO reqBO) {
        // 校验参数
        initParam(reqBO);

        SelectUserByRoleAndOrgWebRspBO rspBO = new SelectUserByRoleAndOrgWebRspBO();


        // The Page is passed to the mapper, and its total pages and record count are read only
        // after the query.
        Page page = new Page(reqBO.getPageNo(),reqBO.getPageSize());


        List<UserPO> userPOs = userMapper.selectUserByRoleAndOrg(reqBO,page);

        List<SelectUserInfoWebBO> selectUserInfoWebBOList = new ArrayList<>();
        // Only user id, login name, name, cellphone and status reach the response.
        for (UserPO userPO : userPOs) {
            SelectUserInfoWebBO selectUserInfoWebBO = new SelectUserInfoWebBO();
            selectUserInfoWebBO.setUserId(userPO.getUserId());
            selectUserInfoWebBO.setLoginName(userPO.getLoginName());
            selectUserInfoWebBO.setName(userPO.getName());
            selectUserInfoWebBO.setCellPhone(userPO.getCellPhone());
            selectUserInfoWebBO.setStatus(userPO.getStatus());
            selectUserInfoWebBOList.add(selectUserInfoWebBO);
        }

        if(reqBO.getOrgIdWeb() != null){

            OrganisationPO orgInfo=  organizationMapper.selectOrganisationByOrgId(reqBO.getOrgIdWeb());
            // The title stays unset when orgIdWeb matches no organisation, while orgId is still
            // echoed from the request.
            if (orgInfo != null) {
                rspBO.setTitle(orgInfo.getTitle());
            }
        }

        rspBO.setOrgId(reqBO.getOrgIdWeb());
        rspBO.setRows(selectUserInfoWebBOList);
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        return rspBO;
    }

    /**
     * Throws ZTBusinessException when orgIdWeb is null, so no query runs for such a request.
     */
    private void initParam(SelectUserByRoleAndOrgWebReqBO reqBO) {
        if (null == reqBO.getOrgIdWeb()) {
            throw new ZTBusinessException("入参机构Id[orgIdWeb]不能为空");
        }
    }

}
