/*
 * Lists the users of an organisation together with their authority identity, either all at once or
 * one page at a time, each through its own POST endpoint. Both paths validate the request first,
 * query the user mapper and copy each row into a web transfer object. Both report code "0" whether
 * or not any rows were found. The paged path also looks up the organisation to return its title,
 * and it reads totals from the page object it passed to the mapper.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.user.bo.SelectUserOrgAndAuthIdentityPageWebReqBO;
import com.quanovio.authority.user.bo.SelectUserOrgAndAuthIdentityPageWebRspBO;
import com.quanovio.authority.user.bo.SelectUserOrgAndAuthIdentityWebReqBO;
import com.quanovio.authority.user.bo.SelectUserOrgAndAuthIdentityWebRspBO;
import com.quanovio.authority.user.bo.UserInfoWebBO;
import com.quanovio.authority.user.service.SelectUserOrgAndAuthIdentityWebService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Page;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectUserOrgAndAuthIdentityWebService")
public class SelectUserOrgAndAuthIdentityWebServiceImpl implements SelectUserOrgAndAuthIdentityWebService {

    private static final Logger log = LoggerFactory.getLogger(SelectUserOrgAndAuthIdentityWebServiceImpl.class);

    @Autowired
    private UserMapper userMapper;
    @Autowired
    private OrganizationMapper organizationMapper;

    @PostMapping("selectUserOrgAndAuthIdentity")
    public SelectUserOrgAndAuthIdentityWebRspBO selectUserOrgAndAuthIdentity(@RequestBody SelectUserOrgAndAuthIdentityWebReqBO reqBO) {
        initParam(reqBO);
        SelectUserOrgAndAuthIdentityWebRspBO rspBO = new SelectUserOrgAndAuthIdentityWebRspBO();
        List<UserInfoWebBO> rows = new ArrayList<>();
        List<UserPO> userInfoList = userMapper.selectUserOrgAndAuthIdentity(reqBO);
        // An empty result is not an error: rows are set to null, not an empty list, and the code
        // is still "0", so only the message tells the two outcomes apart.
        if (userInfoList.size() < 1) {
            rspBO.setUserInfoRspBOS(null);
            rspBO.setCode("0");
            rspBO.setMessage("查询结果为空");
            return rspBO;
        }
        for (UserPO userPO : userInfoList) {
            UserInfoWebBO userInfo = new UserInfoWebBO();
            // Spring copies only properties whose names match on both beans and whose types are
            // assignable; any property the web object has that the user record lacks stays unset.
            BeanUtils.copyProperties(userPO, userInfo);
            rows.add(userInfo);
        }
        rspBO.setUserInfoRspBOS(rows);
        rspBO.setCode("0");
        rspBO.setMessage("成功");
        return rspBO;
    }

    @PostMapping("selectUserOrgAndAuthIdentityPage")
    public SelectUserOrgAndAuthIdentityPageWebRspBO selectUserOrgAndAuthIdentityPage(@RequestBody SelectUserOrgAndAuthIdentityPageWebReqBO reqBO) {
        initParamPage(reqBO);
        SelectUserOrgAndAuthIdentityPageWebRspBO rspBO = new SelectUserOrgAndAuthIdentityPageWebRspBO();
        List<UserInfoWebBO> rows = new ArrayList<>();
        // The page is built from the caller's page number and size and handed to the mapper. The
        // totals read from it below are whatever that query call records on it.
        Page page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        List<UserPO> userInfoList = userMapper.selectUserOrgAndAuthIdentityPage(reqBO, page);
        // Returning here skips the organisation check, so an unknown organisation id yields an
        // empty success response instead of the exception below.
        if (userInfoList.size() < 1) {
            rspBO.setRows(null);
            rspBO.setCode("0");
            rspBO.setMessage("查询结果为空");
            return rspBO;
        }
        for (UserPO userPO : userInfoList) {
            UserInfoWebBO userInfo = new UserInfoWebBO();
            BeanUtils.copyProperties(userPO, userInfo);
            rows.add(userInfo);
        }
        // The organisation is looked up only after rows were found. If it is missing, the call
        // throws even though users were already loaded for its id.
        OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(reqBO.getOrgIdWeb());
        if (organisationPO == null) {
            throw new ZTBusinessException("该机构不存在");
        }
        rspBO.setRows(rows);
        rspBO.setTitle(organisationPO.getTitle());
        rspBO.setPageNo(reqBO.getPageNo());
        // total carries the number of pages and recordsTotal the number of rows.
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setCode("0");
        rspBO.setMessage("成功");
        return rspBO;
    }

    /**
     * 参数校验
     */
    private void initParam(SelectUserOrgAndAuthIdentityWebReqBO reqBO) {
        if (null == reqBO) {
            throw new ZTBusinessException("入参reqBO不能为空");
        }

        if (null == reqBO.getOrgId()) {
            throw new ZTBusinessException("入参机构Id[orgId]不能为空");
        }
    }


    /**
     * 参数校验
     */
    private void initParamPage(SelectUserOrgAndAuthIdentityPageWebReqBO reqBO) {
        if (null == reqBO) {
            throw new ZTBusinessException("入参reqBO不能为空");
        }

        if (null == reqBO.getOrgIdWeb()) {
            throw new ZTBusinessException("入参机构Id[orgIdWeb]不能为空");
        }
    }
}
