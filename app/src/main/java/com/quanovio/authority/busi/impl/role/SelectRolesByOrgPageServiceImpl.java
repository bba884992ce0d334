/*
 * Pages through the roles tied to an organization and enriches each row map before returning the
 * page. For every row it may add roleLevelName from the "role_level" dictionary, updateUserName
 * from a user-detail lookup, canSel = 0 when the row's orgTreePath equals the request's orgPath,
 * and nonEdit = "1" when the row belongs to another organization. Page totals are read from the
 * Page object that was passed into the mapper query, after that query runs. Any exception from the
 * query or the enrichment is logged and rethrown as ZTBusinessException.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.dic.bo.SelectDicBypDicValReqBO;
import com.quanovio.authority.dic.bo.SelectDicBypDicValRspBO;
import com.quanovio.authority.dic.service.SelectDicBypDicValBusiService;
import com.quanovio.authority.role.bo.SelectRolesPageReqBO;
import com.quanovio.authority.role.service.SelectRolesByOrgPageService;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.bo.UserIdBO;
import com.quanovio.authority.user.service.SelectUserDetailService;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Page;

import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @Desc 查询门户角色列表
 */
@Service
public class SelectRolesByOrgPageServiceImpl implements SelectRolesByOrgPageService {

    private static final Logger logger = LoggerFactory.getLogger(SelectRolesByOrgPageServiceImpl.class);

    @Autowired
    private RoleMapper roleMapper;

    @Autowired
    private SelectDicBypDicValBusiService selectDicBypDicValBusiService;
    @Autowired
    private SelectUserDetailService selectUserDetailService;
    /**
     * 查询角色列表
     *
     * @param selectTenantRolesPageReqBO
     * @return
     */
    @Override
    public RspPage<Map<String, Object>> selectRoles(SelectRolesPageReqBO selectTenantRolesPageReqBO) {

        logger.info("查询角色信息入参：{} ", selectTenantRolesPageReqBO);
        RspPage<Map<String, Object>> rspPage = new RspPage<>();
        // The Page carries pageNo and pageSize into the mapper alongside the request's filter
        // fields.
        Page page = new Page(selectTenantRolesPageReqBO.getPageNo(), selectTenantRolesPageReqBO.getPageSize());
        try {
            List<Map<String, Object>> maps = roleMapper.selectRolesByOrg(selectTenantRolesPageReqBO, page);

            // A null or empty result skips enrichment and is set as rows unchanged, so null rows
            // stay null.
            if (maps != null && !maps.isEmpty()) {
                for (Map<String, Object> mapObj : maps) {
                    logger.info("roleLevel is exist: {}", mapObj.containsKey("roleLevel"));
                    //组装角色级别名
                    if (mapObj.containsKey("roleLevel")) {
                        // The dictionary is fetched again for every row that has a roleLevel key,
                        // so a page of 10 such rows makes 10 dictionary calls.
                        SelectDicBypDicValReqBO dicBypDicValReqBO = new SelectDicBypDicValReqBO();
                        dicBypDicValReqBO.setpDicVal("role_level");
                        SelectDicBypDicValRspBO selectDicBypDicValRspBO = selectDicBypDicValBusiService.selectDicBypDicVal(dicBypDicValReqBO);

                        Map<String, String> dicMap = selectDicBypDicValRspBO.getDicMap();

                        if (dicMap != null) {
                            logger.info("roleLevelName = {}", dicMap.get(mapObj.get("roleLevel")));
                            // The lookup is keyed by the row's raw roleLevel value. When no
                            // dictionary key equals it, roleLevelName is stored as null.
                            mapObj.put("roleLevelName", dicMap.get(mapObj.get("roleLevel")));
                        }
                    }

                    // A user lookup runs only when updateUserId is present, non-null and not
                    // blank.
                    if (mapObj.containsKey("updateUserId") && null != mapObj.get("updateUserId") && StringUtils.isNotBlank(mapObj.get("updateUserId").toString())) {
                        //修改用户赋值用户名称
                        UserIdBO userIdBO = new UserIdBO();
                        // The value is cast straight to Long. A row holding any other type throws
                        // ClassCastException, which the catch below turns into
                        // ZTBusinessException.
                        userIdBO.setUserId((Long)mapObj.get("updateUserId"));
                        SelectUserInfoRspBO selectUserInfoRspBO = selectUserDetailService.selectUserDetailByUserId(userIdBO);
                        mapObj.put("updateUserName", selectUserInfoRspBO.getName());
                    }

                    //机构路径不为空，且与行政/业务部门orgPath相同，那么canSel为0(访问用户不能授权)
                    if (mapObj.containsKey("orgTreePath")) {
                        logger.info("orgTreePath= {}",mapObj.get("orgTreePath"));
                        // A blank request orgPath never matches, so canSel is never set in that
                        // case.
                        if (StringUtils.isNotBlank(selectTenantRolesPageReqBO.getOrgPath()) && selectTenantRolesPageReqBO.getOrgPath().equals((mapObj.get("orgTreePath")))) {
                            mapObj.put("canSel", 0);
                        }
                    }

                    //若所选角色的所属机构非本机构，则nonEdit为"1"
                    if (mapObj.containsKey("orgId")&&null!=mapObj.get("orgId") && !"".equals(mapObj.get("orgId").toString())&&null!=selectTenantRolesPageReqBO.getOrgId() && !mapObj.get("orgId").toString().equals(selectTenantRolesPageReqBO.getOrgId().toString())) {
                        logger.info("orgId = {}",mapObj.get("orgId"));
                        logger.info("入参orgId = {}",selectTenantRolesPageReqBO.getOrgId());
                        mapObj.put("nonEdit", "1");
                    }
                }
            }
            rspPage.setRows(maps);
        } catch (Exception e) {
            logger.error("角色管理查询异常",e);
            throw new ZTBusinessException("角色管理查询异常！");
        }
        // pageNo is echoed from the request. recordsTotal and total come from the Page after the
        // query.
        rspPage.setPageNo(selectTenantRolesPageReqBO.getPageNo());
        rspPage.setRecordsTotal(page.getTotalCount());
        rspPage.setTotal(page.getTotalPages());
        return rspPage;

    }

}
