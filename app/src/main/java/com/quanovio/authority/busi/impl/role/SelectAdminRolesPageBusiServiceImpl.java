/*
 * Returns one page of roles for an admin role search. A Page built from the request's pageNo and
 * pageSize is passed with userId and roleName to RoleMapper.selectAdminRolesPage. The returned
 * rows and the Page's totals are then copied into an RspPage. No transaction is declared.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.role.bo.SearchRolesRspBO;
import com.quanovio.authority.role.bo.SelectAdminRolesPageReqBO;
import com.quanovio.authority.role.service.SelectAdminRolesPageBusiService;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST controller exposing selectAdminRolesPage as a POST sub-path under the service-named base
 * path.
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectAdminRolesPageBusiService")
public class SelectAdminRolesPageBusiServiceImpl implements SelectAdminRolesPageBusiService {

    private static final Logger log = LoggerFactory.getLogger(SelectAdminRolesPageBusiServiceImpl.class);

    @Autowired
    private RoleMapper roleMapper;

    @Override
    @PostMapping(value = "selectAdminRolesPage")
    public RspPage<SearchRolesRspBO> selectAdminRolesPage(@RequestBody SelectAdminRolesPageReqBO adminRolesPageReqBO) {
        // This same Page instance is handed to the mapper and read afterwards for its totals,
        // since it is created with only number and size.
        Page page = new Page(adminRolesPageReqBO.getPageNo(), adminRolesPageReqBO.getPageSize());
        List<SearchRolesRspBO> roles = roleMapper.selectAdminRolesPage(adminRolesPageReqBO.getUserId(), adminRolesPageReqBO.getRoleName(), page);
        RspPage<SearchRolesRspBO> rspPage = new RspPage();
        // The page number is echoed from the request, not read back from the Page.
        rspPage.setPageNo(adminRolesPageReqBO.getPageNo());
        // recordsTotal is the row count across all pages, while total below is the number of
        // pages.
        rspPage.setRecordsTotal(page.getTotalCount());
        rspPage.setRows(roles);
        rspPage.setTotal(page.getTotalPages());
        return rspPage;
    }
}
