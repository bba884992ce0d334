/*
 * Serves a POST endpoint that pages through stations under a set of organisation tree paths,
 * filtered by station name, status and title. StationMapper.selectStationPageByOrg returns one
 * page of OrgStationBO rows, and duplicates are dropped. For each remaining row, the organisation
 * is loaded by id through OrganizationMapper, mapped to OrganisationBO and passed to
 * SelectOrgTreeNameService, whose result replaces the row's orgName. The response echoes the
 * request's page number and takes its totals from the page.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.service.SelectOrgTreeNameService;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.station.bo.OrgStationBO;
import com.quanovio.authority.station.bo.SelectStationPageReqBO;
import com.quanovio.authority.station.service.SelectStationsPageBusiByOrgService;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.common.util.BeanMapper;
import com.quanovio.plugin.db.Page;

import java.util.ArrayList;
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
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectStationsPageBusiByOrgService")
public class SelectStationsPageBusiByOrgServiceImpl implements SelectStationsPageBusiByOrgService {
    private final static Logger log = LoggerFactory.getLogger(SelectStationsPageBusiByOrgServiceImpl.class);
    @Autowired
    StationMapper stationMapper;
    @Autowired
    private OrganizationMapper organizationMapper;
    @Autowired
    private SelectOrgTreeNameService selectOrgTreeNameService;
    @PostMapping(value = "selectStationsPageBusiByOrg")
    @Override
    public RspPage<OrgStationBO> selectStationsPageBusiByOrg(@RequestBody SelectStationPageReqBO selectStationPageReqBO) {
        Page page = new Page(selectStationPageReqBO.getPageNo(), selectStationPageReqBO.getPageSize());
        List<OrgStationBO> orgStationBOS = stationMapper.selectStationPageByOrg(selectStationPageReqBO.getStationName(),selectStationPageReqBO.getOrgTreePaths(),
                selectStationPageReqBO.getStatus(),selectStationPageReqBO.getTitle(),page);
        // Deduplication relies on OrgStationBO.equals through List.contains and keeps the first
        // occurrence. It runs before the name lookup, so each kept row costs at most one
        // organisation query and one tree-name call.
        List<OrgStationBO> orgStationBOS2 = new ArrayList<>();
        orgStationBOS.stream().forEach(orgStation-> {
            if (!orgStationBOS2.contains(orgStation)){
                orgStationBOS2.add(orgStation);
            }
        });
        orgStationBOS2.forEach(bo -> {
            OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(bo.getOrgId());
            // When no organisation exists for the row's org id, the row keeps whatever orgName the
            // station query returned.
            if (null != organisationPO){
                OrganisationBO organisationBO = null;
                organisationBO = BeanMapper.map(organisationPO, OrganisationBO.class);
                String orgTreeName = selectOrgTreeNameService.selectOrgTreeName(organisationBO);
                bo.setOrgName(orgTreeName);
            }
        });
        RspPage<OrgStationBO> rsp = new RspPage<>();
        // The page number comes from the request, not from page. The totals count rows before
        // duplicates were dropped.
        rsp.setPageNo(selectStationPageReqBO.getPageNo());
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setRows(orgStationBOS2);
        return rsp;
    }
}
