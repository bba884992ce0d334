package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.service.SelectOrgTreeNameService;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.station.bo.SelectStationPageReqBO;
import com.quanovio.authority.station.bo.StationBO;
import com.quanovio.authority.stationNew.bo.DycStationPageReqBO;
import com.quanovio.authority.stationNew.bo.DycStationPageRspBO;
import com.quanovio.authority.stationNew.service.DycStationPageService;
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
 * 分页查询岗位，机构名称为机构树名称
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationPageService")
public class DycStationPageServiceImpl implements DycStationPageService {

    private static final Logger log = LoggerFactory.getLogger(DycStationPageServiceImpl.class);

    @Autowired
    private StationMapper stationMapper;
    @Autowired
    private OrganizationMapper organizationMapper;
    @Autowired
    private SelectOrgTreeNameService selectOrgTreeNameService;

    @Override
    @PostMapping("selectStationPage")
    public DycStationPageRspBO selectStationPage(@RequestBody DycStationPageReqBO dycStationPageReqBO) {
        // Read by property name as the station page request: stationName, tenantNameReq, status,
        // title.
        SelectStationPageReqBO reqBO = BeanMapper.map(dycStationPageReqBO, SelectStationPageReqBO.class);
        Page<StationBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        List<StationBO> stations = stationMapper.selectStationPage(reqBO.getStationName(), reqBO.getTenantNameReq(),
                reqBO.getStatus(), reqBO.getTitle(), page);
        for (StationBO station : stations) {
            OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(station.getOrgId());
            if (organisationPO != null) {
                station.setOrgName(selectOrgTreeNameService.selectOrgTreeName(BeanMapper.map(organisationPO, OrganisationBO.class)));
            }
        }

        DycStationPageRspBO rspBO = new DycStationPageRspBO();
        rspBO.setPageNo(reqBO.getPageNo());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRows(stations);
        rspBO.setCode("0");
        rspBO.setMessage("岗位列表查询成功");
        return rspBO;
    }
}
