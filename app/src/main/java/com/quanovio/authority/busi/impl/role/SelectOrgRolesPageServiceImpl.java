/*
 * Returns one page of roles filtered by role name and the request's mUserId. A Page built from the
 * requested page number and size is handed to the mapper, and its total count and page total are
 * read afterwards into an RspPage together with the rows. Failures are caught and reported as code
 * "1" with a fixed message instead of propagating.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.role.bo.SearchRolesRspBO;
import com.quanovio.authority.role.bo.SelectRolesPageReqBO;
import com.quanovio.authority.role.service.SelectOrgRolesPageService;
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

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectOrgRolesPageService")
public class SelectOrgRolesPageServiceImpl implements SelectOrgRolesPageService {

    private static final Logger log = LoggerFactory.getLogger(SelectOrgRolesPageServiceImpl.class);

    @Autowired
    private RoleMapper roleMapper;


    @Override
    @PostMapping("selectOrgRolesPage")
    public RspPage<SearchRolesRspBO> selectOrgRolesPage(@RequestBody SelectRolesPageReqBO selectTenantRolesPageReqBO)
    {
        // The totals are read from this Page after the query rather than from the returned list,
        // so they reflect whatever the mapper call recorded on it.
        Page page = new Page(selectTenantRolesPageReqBO.getPageNo(), selectTenantRolesPageReqBO.getPageSize());
        RspPage<SearchRolesRspBO> rsp = null;
        try {
            List<SearchRolesRspBO> list = roleMapper.selectOrgRolesPage(selectTenantRolesPageReqBO.getRoleName(), selectTenantRolesPageReqBO.getmUserId(), page);
            rsp = new RspPage();
            rsp.setPageNo(selectTenantRolesPageReqBO.getPageNo());
            rsp.setRecordsTotal(page.getTotalCount());
            rsp.setTotal(page.getTotalPages());
            rsp.setRows(list);
        }catch(Exception e){
            // When the mapper call throws, rsp is still null, so a new RspPage is created to carry
            // the error. That response then has no rows, page number or totals set by this method.
            if (rsp == null) {
                rsp = new RspPage();
            }
            rsp.setCode("1");
            rsp.setMessage("系统异常");
        }

        return rsp;
    }
}
