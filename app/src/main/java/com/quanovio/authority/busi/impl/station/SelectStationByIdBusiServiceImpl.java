/*
 * Returns one station by id, adding its tenant name and a name for its organization. The station
 * row is copied into a new StationBO with Spring's BeanUtils. The tenant is then fetched by the
 * station's tenant id and the organization by its org id. The organization is mapped to an
 * OrganisationBO and passed to the org tree name service, whose string becomes orgName. When no
 * station matches, the method returns early with an empty StationBO.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.dao.TenantMapper;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.service.SelectOrgTreeNameService;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.po.Station;
import com.quanovio.authority.station.bo.SelectStationByIdReqBO;
import com.quanovio.authority.station.bo.SelectStationByIdRspBO;
import com.quanovio.authority.station.bo.StationBO;
import com.quanovio.authority.station.service.SelectStationByIdBusiService;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述: 根据岗位ID查询岗位
 *
 */
@RestController
@RequestMapping(path = {"AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectStationByIdBusiService"})
public class SelectStationByIdBusiServiceImpl implements SelectStationByIdBusiService {

    private static final Logger log = LoggerFactory.getLogger(SelectStationByIdBusiServiceImpl.class);

    @Autowired
    private StationMapper stationMapper;
    @Autowired
    private TenantMapper tenantMapper;
    @Autowired
    private OrganizationMapper organizationMapper;
    @Autowired
    private SelectOrgTreeNameService selectOrgTreeNameService;

    @Override
    @PostMapping(path = {"selectStationById"})
    public SelectStationByIdRspBO selectStationById(@RequestBody SelectStationByIdReqBO selectStationByIdReqBO) {
        Long stationId = selectStationByIdReqBO.getStationId();
        Station station = stationMapper.selectByPrimaryKey(stationId);
        StationBO stationBO = new StationBO();
        if(station!=null) {
            // copyProperties copies properties whose names match and whose types are compatible.
            // tenantName and orgName are filled afterward from other tables.
            BeanUtils.copyProperties(station, stationBO);
        } else {
            SelectStationByIdRspBO emptyRspBO = new SelectStationByIdRspBO();
            emptyRspBO.setStationBO(stationBO);
            return emptyRspBO;
        }
        TenantRspBO tenantRspBO = tenantMapper.selectTenantById(station.getTenantId());
        // A missing tenant leaves tenantName unset and does not fail.
        if(tenantRspBO!=null){
            stationBO.setTenantName(tenantRspBO.getTenantName());
        }
        OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(station.getOrgId());
        if(organisationPO!=null){
            OrganisationBO organisationBO = null;
            organisationBO = BeanMapper.map(organisationPO, OrganisationBO.class);
            // orgName takes the string that selectOrgTreeName returns for this organization, not a
            // field copied from organisationPO. A missing organization leaves orgName unset.
            String orgTreeName = selectOrgTreeNameService.selectOrgTreeName(organisationBO);
            stationBO.setOrgName(orgTreeName);
        }

        SelectStationByIdRspBO selectStationByIdRspBO=new SelectStationByIdRspBO();
        selectStationByIdRspBO.setStationBO(stationBO);
        return selectStationByIdRspBO;
    }
}
