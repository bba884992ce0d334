/*
 * Serves one page of tenants. A Page is built from the request's page number and size, then handed
 * to TenantMapper.selectTenantPage with the request acting as the filter. The returned TenantPO
 * rows are mapped one by one to TenantSearchPageRspBO with BeanMapper. The RspPage response
 * combines the requested page number, the total page count and total record count read back from
 * the Page, and the mapped rows.
 */
package com.quanovio.authority.busi.impl.tenant;

import com.quanovio.authority.dao.TenantMapper;
import com.quanovio.authority.po.TenantPO;
import com.quanovio.authority.tenant.bo.TenantSearchPageReqBO;
import com.quanovio.authority.tenant.bo.TenantSearchPageRspBO;
import com.quanovio.authority.tenant.service.SelectTenantPageService;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.common.util.BeanMapper;
import com.quanovio.plugin.db.Page;

import java.util.List;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 租户分页列表
 */
@RestController
@RequestMapping(path = "AUTH_GROUP/1.0.0/com.quanovio.authority.tenant.service.SelectTenantPageService")
public class SelectTenantPageServiceImpl implements SelectTenantPageService {
    private static final Logger log = LoggerFactory.getLogger(SelectTenantPageServiceImpl.class);

    @Autowired
    private TenantMapper tenantMapper;

    @PostMapping("selectTenantPage")
    public RspPage<TenantSearchPageRspBO> selectTenantPage(@RequestBody TenantSearchPageReqBO tenantSearchPageReqBO) {

        // The Page must be created before the query and read after it, because the totals come
        // from this object and not from the returned list.
        Page page = new Page(tenantSearchPageReqBO.getPageNo(),tenantSearchPageReqBO.getPageSize());
        List<TenantPO> tenantPOList = tenantMapper.selectTenantPage(tenantSearchPageReqBO, page);
        List<TenantSearchPageRspBO> tenantSearchPageRspBOList = tenantPOList.stream().map(tenantPO ->
                BeanMapper.map(tenantPO, TenantSearchPageRspBO.class)).collect(Collectors.toList());
        RspPage<TenantSearchPageRspBO> rspPage = new RspPage<>();
        // The page number is echoed from the request, not computed from the query result.
        rspPage.setPageNo(tenantSearchPageReqBO.getPageNo());
        // total holds the number of pages while recordsTotal holds the number of rows across all
        // pages; both are read from the Page after the query.
        rspPage.setTotal(page.getTotalPages());
        rspPage.setRecordsTotal(page.getTotalCount());
        rspPage.setRows(tenantSearchPageRspBOList);
        return rspPage;
    }

}
