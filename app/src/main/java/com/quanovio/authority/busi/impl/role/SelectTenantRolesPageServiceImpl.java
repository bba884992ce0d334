/*
 * Paged, tenant-scoped role search exposed over POST: the tenant id, role name and tenant name
 * filters go to the mapper together with a Page, and the page's counts are read back into a
 * RspPage. Any exception is turned into a response carrying code "1" and a message instead of
 * propagating.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.role.bo.SearchRolesRspBO;
import com.quanovio.authority.role.bo.SelectRolesPageReqBO;
import com.quanovio.authority.role.service.SelectTenantRolesPageService;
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
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectTenantRolesPageService")
public class SelectTenantRolesPageServiceImpl implements SelectTenantRolesPageService {
    private static final Logger log = LoggerFactory.getLogger(SelectTenantRolesPageServiceImpl.class);

    @Autowired
    private RoleMapper roleMapper;

    @Override
    @PostMapping(value = "selectTenantRolesPage")
    public RspPage<SearchRolesRspBO> selectTenantRolesPage(@RequestBody SelectRolesPageReqBO selectTenantRolesPageReqBO) {
        Page page = new Page(selectTenantRolesPageReqBO.getPageNo(), selectTenantRolesPageReqBO.getPageSize());
        // Left null until the query succeeds, because the response is only created after the
        // mapper returns.
        RspPage<SearchRolesRspBO> rspPage = null;
        try {
            List<SearchRolesRspBO> maps = roleMapper.selectTenantRolesPage(selectTenantRolesPageReqBO.getTenantId(), selectTenantRolesPageReqBO.getRoleName(), selectTenantRolesPageReqBO.getTenantNameReq(), page);
            rspPage = new RspPage<>();
            rspPage.setPageNo(selectTenantRolesPageReqBO.getPageNo());
            // The total count comes from the Page filled by the query above; setTotal below gets
            // the page count.
            rspPage.setRecordsTotal(page.getTotalCount());
            rspPage.setRows(maps);
            rspPage.setTotal(page.getTotalPages());
        } catch (Exception e) {
            // A failure in the mapper call happens before the response is created, so a fresh one
            // must be made here before setting the error code.
            if (rspPage == null) {
                rspPage = new RspPage<>();
            }
            rspPage.setCode("1");
            rspPage.setMessage("系统异常");
        }
        return rspPage;
    }
}
