/*
 * Looks up a single station by its code or its id and adds its tenant's name and its
 * organisation's full tree name for the web layer. The request fills a Station condition that
 * stationMapper.selectModelBy matches. The tenantId and orgId of the station it finds then drive
 * lookups through tenantMapper and organizationMapper. If no station is found, the response still
 * wraps an empty StationInfoWebBO rather than null.
 */
package com.quanovio.authority.web.impl.station;

import com.alibaba.dubbo.config.annotation.Service;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.dao.TenantMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.po.Station;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.service.SelectOrgTreeNameService;
import com.quanovio.authority.station.bo.SelectStationByWebReqBO;
import com.quanovio.authority.station.bo.SelectStationByWebRspBO;
import com.quanovio.authority.station.bo.StationInfoWebBO;
import com.quanovio.authority.station.service.SelectStationByBusiWebService;
import com.quanovio.authority.tenant.bo.TenantRspBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;

@Service(version = "1.0.0", group = "authority", validation = "true")
public class SelectStationByBusiWebServiceImpl implements SelectStationByBusiWebService {
    @Autowired
    private StationMapper stationMapper;

    @Autowired
    private TenantMapper tenantMapper;

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private SelectOrgTreeNameService selectOrgTreeNameService;

    @Override
    public SelectStationByWebRspBO selectStationBy(SelectStationByWebReqBO selectStationByIdReqBO) {
        // Only one of code or id is set on the condition, so the mapper matches on a single key.
        Station condition = new Station();

        // A non-empty code takes priority and the id is then ignored. For example, code "" with id
        // 5 falls through and queries by id 5, while a code of a single space counts as non-empty
        // and is used as given.
        if (StringUtils.isNotEmpty(selectStationByIdReqBO.getStationCode())) {
            condition.setStationCode(selectStationByIdReqBO.getStationCode());
        } else if (selectStationByIdReqBO.getStationId() == null) {
            throw new ZTBusinessException("入参岗位id【stationId】和岗位编码【stationCode】不能同时为空");
        } else {
            condition.setStationId(selectStationByIdReqBO.getStationId());
        }
        // Null when nothing matches, and every later step checks for that, so an unknown station
        // produces an empty result instead of an exception.
        Station station = stationMapper.selectModelBy(condition);
        StationInfoWebBO stationBO = new StationInfoWebBO();
        if (station != null) {
            BeanUtils.copyProperties(station, stationBO);
        }
        // The tenant name stays unset when either the station or its tenant record is missing.
        TenantRspBO tenantRspBO = station != null ? tenantMapper.selectTenantById(station.getTenantId()) : null;
        if (tenantRspBO != null)
            stationBO.setTenantName(tenantRspBO.getTenantName());
        //查询机构全路径名称与机构名称

        OrganisationPO organisationPO = station != null ? organizationMapper.selectOrganisationByOrgId(station.getOrgId()) : null;

        if (organisationPO != null) {
            OrganisationBO organisationBO = null;

            // The organisation is converted to the BO type that the tree-name service accepts.
            organisationBO = BeanMapper.map(organisationPO, OrganisationBO.class);

            String orgTreeName = selectOrgTreeNameService.selectOrgTreeName(organisationBO);

            // The full path name returned by the tree-name service is what the caller sees as
            // orgName.
            stationBO.setOrgName(orgTreeName);
        }

        SelectStationByWebRspBO selectStationByIdRspBO = new SelectStationByWebRspBO();

        selectStationByIdRspBO.setStationInfoWebBO(stationBO);
        return selectStationByIdRspBO;
    }
}
