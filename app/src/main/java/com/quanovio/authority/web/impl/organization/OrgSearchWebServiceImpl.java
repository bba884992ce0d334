/*
 * Serves one POST endpoint that runs a paged organisation search through OrgSearchService and
 * reshapes the result for outside callers. The web request is copied into a service request, the
 * service returns a page of internal rows, and each row is mapped into a web row. The page totals
 * are then copied across as well. The organisation name is called title on the service side and
 * reqOrgName or orgName on the web side, so it is renamed both on the way in and on the way out.
 */
package com.quanovio.authority.web.impl.organization;

import com.quanovio.authority.organisation.bo.OrgSearchPageReqBO;
import com.quanovio.authority.organisation.bo.OrgSearchPageRspBO;
import com.quanovio.authority.organisation.bo.OrgSearchPageWebReqBO;
import com.quanovio.authority.organisation.bo.OrgSearchPageWebRspBO;
import com.quanovio.authority.organisation.service.OrgSearchService;
import com.quanovio.authority.organisation.service.OrgSearchWebService;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 机构搜索  对外接口
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.OrgSearchWebService")
public class OrgSearchWebServiceImpl implements OrgSearchWebService {

    private static final Logger log = LoggerFactory.getLogger(OrgSearchWebServiceImpl.class);

    /**
     * Spring injects the service that does the actual search; the controller keeps no other state,
     * so one instance can serve concurrent requests.
     */
    @Autowired
    private OrgSearchService orgSearchService;

    @Override
    @PostMapping(value = "selectSearchOrg")
    public RspPage<OrgSearchPageWebRspBO> selectSearchOrg(@RequestBody OrgSearchPageWebReqBO reqBO) {

        // Only page number, name filter and auto code are forwarded; any other field on the web
        // request does not reach the search.
        OrgSearchPageReqBO orgSearchPageReqBO = new OrgSearchPageReqBO();
        orgSearchPageReqBO.setPageNo(reqBO.getPageNo());
        orgSearchPageReqBO.setTitle(reqBO.getReqOrgName());
        orgSearchPageReqBO.setAutoCode(reqBO.getAutoCode());
        // The service's page supplies both the rows and the totals used below.
        RspPage<OrgSearchPageRspBO> orgSearchPage = orgSearchService.selectSearchOrg(orgSearchPageReqBO);
        final List<OrgSearchPageRspBO> rows = orgSearchPage.getRows();
        RspPage<OrgSearchPageWebRspBO> rsppage = new RspPage<>();
        List<OrgSearchPageWebRspBO> orgList = new LinkedList<>();
        // When rows is null or empty the loop is skipped, and the caller gets an empty list rather
        // than null.
        if (rows != null && rows.size() > 0) {
            for (OrgSearchPageRspBO orgSearchPageRspBO : rows) {
                // BeanMapper builds the web row first, then orgName is filled from title, because
                // the internal row carries the name under that field.
                OrgSearchPageWebRspBO map = BeanMapper.map(orgSearchPageRspBO, OrgSearchPageWebRspBO.class);
                map.setOrgName(orgSearchPageRspBO.getTitle());
                orgList.add(map);
            }
        }
        rsppage.setRows(orgList);
        rsppage.setTotal(orgSearchPage.getTotal());
        rsppage.setRecordsTotal(orgSearchPage.getRecordsTotal());
        // The page number sent back is the one the caller sent in, not a value read from the
        // service result.
        rsppage.setPageNo(orgSearchPageReqBO.getPageNo());
        return rsppage;
    }
    }
