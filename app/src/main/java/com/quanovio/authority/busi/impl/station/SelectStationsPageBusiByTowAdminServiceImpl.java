/*
 * Serves a POST endpoint that pages through stations for a tenant id, filtered by station name,
 * status and title, through StationMapper.selectStationPageByTwoAdmin. For each returned
 * StationBO, the organisation is loaded by the row's org id. Its full tree name, built by
 * SelectOrgTreeNameService, then replaces the row's orgName. Rows go out in mapper order, with the
 * request's page number and the page's totals.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.service.SelectOrgTreeNameService;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.station.bo.SelectStationPageReqBO;
import com.quanovio.authority.station.bo.StationBO;
import com.quanovio.authority.station.service.SelectStationsPageBusiByTowAdminService;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.common.util.BeanMapper;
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
 * @Description: 分页查询业务岗位
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectStationsPageBusiByTowAdminService")
public class SelectStationsPageBusiByTowAdminServiceImpl implements SelectStationsPageBusiByTowAdminService {
    private final static Logger log = LoggerFactory.getLogger(SelectStationsPageBusiByTowAdminServiceImpl.class);
    @Autowired
    StationMapper stationMapper;
    @Autowired
    private OrganizationMapper organizationMapper;
    @Autowired
    private SelectOrgTreeNameService selectOrgTreeNameService;

    @PostMapping(value = "selectStationPageByTwoAdmin")
    @Override
    public RspPage<StationBO> selectStationPageByTwoAdmin(@RequestBody SelectStationPageReqBO selectStationPageReqBO) {
        Page page = new Page(selectStationPageReqBO.getPageNo(), selectStationPageReqBO.getPageSize());
        List<StationBO> stations = stationMapper.selectStationPageByTwoAdmin(selectStationPageReqBO.getStationName(), selectStationPageReqBO.getTenantId(),
                selectStationPageReqBO.getStatus(), selectStationPageReqBO.getTitle(), page);
        // Each row triggers one organisation query and, when a match exists, one tree-name call. A
        // page of 20 stations therefore costs 20 queries and up to 20 name builds.
        stations.forEach(bo -> {
            OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(bo.getOrgId());
            // A missing organisation leaves the row's orgName as the mapper returned it.
            if (null != organisationPO){
                OrganisationBO organisationBO = null;
                organisationBO = BeanMapper.map(organisationPO, OrganisationBO.class);
                String orgTreeName = selectOrgTreeNameService.selectOrgTreeName(organisationBO);
                bo.setOrgName(orgTreeName);
            }
        });
        RspPage<StationBO> rsp = new RspPage<>();
        // The page number is taken from the request rather than from page. The totals come from
        // page after the query that received it.
        rsp.setPageNo(selectStationPageReqBO.getPageNo());
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setRows(stations);
        return rsp;
    }
}
