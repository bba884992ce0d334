/*
 * Serves a paged user search: the mapper returns one page of user rows, and each row becomes a
 * response item enriched with its organisation's title, tree path and status, the user's role ids,
 * the tenant name and status, and a user type name taken from a dictionary. The Page object is
 * shared with the mapper, so page totals are read from it only after the query has run. The
 * no-page variant goes through the same path after setting the request's page size to 0.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.TenantMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.dic.bo.SelectDicBypDicValReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValRspBO;
import com.quanovio.authority.dic.service.SelectDicBypDicValBusiService;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.authority.user.bo.SelectSearchByUserInfoReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoSearchRspBO;
import com.quanovio.authority.user.service.SelectSearchByUserInfoService;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.common.util.BeanMapper;
import com.quanovio.plugin.db.Page;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户搜索
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.SelectSearchByUserInfoService")
public class SelectSearchByUserInfoServiceImpl implements SelectSearchByUserInfoService {


    private static final Logger log = LoggerFactory.getLogger(SelectSearchByUserInfoServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private TenantMapper tenantMapper;

    @Autowired
    private SelectDicBypDicValBusiService selectDicBypDicValBusiService;

    @Autowired
    private AuthDistributeMapper authDistributeMapper;

    @Override
    @PostMapping("selectSearchByUserInfoService")
    public RspPage<SelectUserInfoSearchRspBO> selectSearchByUserInfoService(@RequestBody SelectSearchByUserInfoReqBO selectSearchByUserInfoReqBO) {

        // Page carries the request's page number and size into the query and is read back
        // afterwards for the total record count and total pages.
        Page page = new Page(selectSearchByUserInfoReqBO.getPageNo(),selectSearchByUserInfoReqBO.getPageSize());
        List<UserPO> userPOS = userMapper.selectSearchByUser(selectSearchByUserInfoReqBO,page);

        // Each user row triggers up to four further lookups (organisation, roles, tenant,
        // dictionary), in the order shown.
        List<SelectUserInfoSearchRspBO> rspBOS = userPOS.stream().map(userPO -> {
            OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(userPO.getOrgId());
            SelectUserInfoSearchRspBO rspBO = null;
            if (userPO != null) {
                rspBO = BeanMapper.map(userPO, SelectUserInfoSearchRspBO.class);
                rspBO.setUserIdStr(String.valueOf(userPO.getUserId()));
                rspBO.setOrgIdStr(String.valueOf(userPO.getOrgId()));
                // onWorkFlag is 0 for user state "0" and 1 for any other non-empty state, e.g. "1"
                // or "2"; a null or empty state leaves the flag unset.
                if(!StringUtils.isEmpty(userPO.getUserState())){
                    if(userPO.getUserState().equals("0")){
                        rspBO.setOnWorkFlag(0);
                    }else{
                        rspBO.setOnWorkFlag(1);
                    }
                }
            }
            // Organisation fields are filled only when the user's orgId matches an organisation;
            // otherwise title, tree path and org status stay unset.
            if (organisationPO != null) {
                rspBO.setTitle(organisationPO.getTitle());
                rspBO.setOrgTreePath(organisationPO.getOrgTreePath());
                rspBO.setOrgStatus(organisationPO.getStatus());
            }
            List<Long> roleIds = authDistributeMapper.selectRoleIdByUserId(userPO.getUserId());
            // Role ids come back as Longs and are converted to strings, e.g. [3, 17] becomes ["3",
            // "17"].
            rspBO.setRoleIdList(roleIds.stream().map(String::valueOf).collect(Collectors.toList()));
            // 租户id是否为空
            if (userPO.getTenantId() != null) {

                //查询租户名称
                TenantRspBO tenantRspBO = tenantMapper.selectTenantById(userPO.getTenantId());

                // Tenant name and status stay unset when the user has no tenant id or the id
                // matches no tenant.
                if (tenantRspBO != null) {

                    rspBO.setTenantName(tenantRspBO.getTenantName());
                    rspBO.setTenantStatus(tenantRspBO.getStatus());
                }
            }

            //查询用户类型
            SelectDicBypDicValReqBO selectDicBypDicValReqBO = new SelectDicBypDicValReqBO();
            selectDicBypDicValReqBO.setpDicVal(Constants.DICVAL_USER_TYPE);
            SelectDicBypDicValRspBO selectDicBypDicValRspBO = selectDicBypDicValBusiService.selectDicBypDicVal(selectDicBypDicValReqBO);
            Map<String, String> dicMap = selectDicBypDicValRspBO.getDicMap();
            String typeName = "";
            if (dicMap != null) {

                // If the user's type code is not a key of the map, Map.get yields null, so
                // typeName is null rather than "" in that case.
                typeName = dicMap.get(userPO.getType());
            }
            rspBO.setTypeName(typeName);

            return rspBO;
        }).collect(Collectors.toList());

        // pageNo is echoed from the request; recordsTotal is the row count across all pages and
        // total is the number of pages, both taken from the Page filled during the query.
        RspPage<SelectUserInfoSearchRspBO> result = new RspPage<>();
        result.setRows(rspBOS);
        result.setPageNo(selectSearchByUserInfoReqBO.getPageNo());
        result.setRecordsTotal(page.getTotalCount());
        result.setTotal(page.getTotalPages());
        return result;
    }

    @Override
    public RspPage<SelectUserInfoSearchRspBO> selectSearchByUserInfoServiceNoPage(SelectSearchByUserInfoReqBO selectSearchByUserInfoReqBO) {
        // The caller's request object is changed in place and then sent through the paged method,
        // so the response has the same shape.
        selectSearchByUserInfoReqBO.setPageSize(0);
        return selectSearchByUserInfoService(selectSearchByUserInfoReqBO);
    }
}
