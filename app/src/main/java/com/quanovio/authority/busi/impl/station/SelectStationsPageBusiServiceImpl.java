/*
 * Serves a POST endpoint that pages through stations filtered by station name, tenant name, status
 * and title through StationMapper.selectStationPage. Each row then gets its orgName overwritten by
 * the full tree name that SelectOrgTreeNameService builds from the organisation looked up by the
 * row's org id. Rows are returned in the order the mapper produced them, with the request's page
 * number and the page's total page and record counts.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.service.SelectOrgTreeNameService;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.station.bo.SelectStationPageReqBO;
import com.quanovio.authority.station.bo.StationBO;
import com.quanovio.authority.station.service.SelectStationsPageBusiService;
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
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectStationsPageBusiService")
public class SelectStationsPageBusiServiceImpl implements SelectStationsPageBusiService {
    private final static Logger log = LoggerFactory.getLogger(SelectStationsPageBusiServiceImpl.class);
    @Autowired
    StationMapper stationMapper;
    @Autowired
    private OrganizationMapper organizationMapper;
    @Autowired
    private SelectOrgTreeNameService selectOrgTreeNameService;
    @PostMapping(value = "selectstationPage")
    @Override
    public RspPage<StationBO> selectstationPage(@RequestBody SelectStationPageReqBO selectStationPageReqBO) {
        // The counts read at the end come from this same instance, which is the one handed to the
        // mapper.
        Page page = new Page(selectStationPageReqBO.getPageNo(), selectStationPageReqBO.getPageSize());
        List<StationBO> stations = stationMapper.selectStationPage(selectStationPageReqBO.getStationName(), selectStationPageReqBO.getTenantNameReq(),
                selectStationPageReqBO.getStatus(), selectStationPageReqBO.getTitle(), page);
        // Rows with no matching organisation keep their original orgName. Each row with a match
        // costs one organisation query and one tree-name call.
        stations.forEach(bo -> {
        OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(bo.getOrgId());
            if (null != organisationPO){
                OrganisationBO organisationBO = null;
                organisationBO = BeanMapper.map(organisationPO, OrganisationBO.class);
                String orgTreeName = selectOrgTreeNameService.selectOrgTreeName(organisationBO);
                bo.setOrgName(orgTreeName);
            }
        });
        RspPage<StationBO> rsp = new RspPage<>();
        // Echoed from the request, so the response reports the page that was asked for.
        rsp.setPageNo(selectStationPageReqBO.getPageNo());
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setRows(stations);
        return rsp;
    }
}
