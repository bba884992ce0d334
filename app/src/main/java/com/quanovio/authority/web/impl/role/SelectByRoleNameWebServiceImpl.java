/*
 * Exposes a POST endpoint that looks up roles by role name, one page at a time, and wraps the
 * matches in an RspPage. The request's page number and size go into a Page object that is handed
 * to the role mapper along with the name. Page totals are read back from that same object once the
 * query has run.
 */
package com.quanovio.authority.web.impl.role;

import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.role.bo.SelectByRoleNameWebReqBO;
import com.quanovio.authority.role.bo.SelectByRoleNameWebRspBO;
import com.quanovio.authority.role.service.SelectByRoleNameWebService;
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
 * @description: 根据角色名称查询角色
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectByRoleNameWebService")
public class SelectByRoleNameWebServiceImpl implements SelectByRoleNameWebService {
    private static final Logger log = LoggerFactory.getLogger(SelectByRoleNameWebServiceImpl.class);

    @Autowired
    private RoleMapper roleMapper;

    @PostMapping("selectRoleInfo")
    public RspPage<SelectByRoleNameWebRspBO> selectRoleInfo(@RequestBody SelectByRoleNameWebReqBO reqBO) {

        // The Page carries both the paging input and, after the mapper call, the totals read
        // below, so it must be the same instance passed to the query.
        Page page = new Page(reqBO.getPageNo(), reqBO.getPageSize());
        List<SelectByRoleNameWebRspBO> selectRoleBOS = roleMapper.selectRoleByRoleName(reqBO.getRoleName(), page);
        RspPage<SelectByRoleNameWebRspBO> rsp = new RspPage<SelectByRoleNameWebRspBO>();
        // The page number is echoed from the request rather than read from Page, so the response
        // reports whatever number the caller sent.
        rsp.setPageNo(reqBO.getPageNo());
        rsp.setRows(selectRoleBOS);
        // The response's total field holds the number of pages, while recordsTotal holds the
        // number of matching rows; for example, 45 rows at 20 per page gives 3 and 45.
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        return rsp;
    }
}
