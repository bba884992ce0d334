/*
 * Lists a station's permission configs one page at a time and fills in display names on each row.
 * The mapper query reads one page of configs for the station code using the Page object it is
 * handed. Each row then gets a source type name from the source that matches its business and
 * source type codes, a business name from the business with its code, and an application name from
 * the application that business names. The totals from that same Page and the filled-in rows are
 * then copied into the response.
 */
package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.dao.ApplicationMapper;
import com.quanovio.authority.dao.StationBusinessMapper;
import com.quanovio.authority.dao.StationConfigMapper;
import com.quanovio.authority.dao.StationSourceMapper;
import com.quanovio.authority.po.Application;
import com.quanovio.authority.po.StationBusiness;
import com.quanovio.authority.po.StationSource;
import com.quanovio.authority.stationNew.bo.DycStationConfigPageReqBO;
import com.quanovio.authority.stationNew.bo.DycStationConfigPageRspBO;
import com.quanovio.authority.stationNew.bo.StationConfigNewBO;
import com.quanovio.authority.stationNew.service.DycStationConfigPageService;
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
 * 分页查询岗位的业务权限配置，带源类型、业务和应用名称
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationConfigPageService")
public class DycStationConfigPageServiceImpl implements DycStationConfigPageService {

    private static final Logger log = LoggerFactory.getLogger(DycStationConfigPageServiceImpl.class);

    @Autowired
    private StationConfigMapper stationConfigMapper;
    @Autowired
    private StationSourceMapper stationSourceMapper;
    @Autowired
    private StationBusinessMapper stationBusinessMapper;
    @Autowired
    private ApplicationMapper applicationMapper;

    @Override
    @PostMapping("selectStationConfigPage")
    public DycStationConfigPageRspBO selectStationConfigPage(@RequestBody DycStationConfigPageReqBO dycStationConfigPageReqBO) {
        // The Page carries the requested page number and size into the query; its totals are read
        // at the end, after the query has run with it.
        Page<StationConfigNewBO> page = new Page<>(dycStationConfigPageReqBO.getPageNo(), dycStationConfigPageReqBO.getPageSize());
        List<StationConfigNewBO> stationConfigs = stationConfigMapper.selectConfigNewByCode(dycStationConfigPageReqBO.getStationCode(), page);
        // Each row costs up to three more lookups, so a page of 20 configs can make up to 60 extra
        // queries on top of the page query.
        for (StationConfigNewBO bo : stationConfigs) {
            StationSource stationSource = stationSourceMapper.selectByBusiCodeAndSourceType(bo.getBusiCode(), bo.getSourceTypeCode());
            // If no source matches, the source type name is left unset and the row is still
            // returned.
            if (stationSource != null) {
                bo.setSourceTypeName(stationSource.getSourceTypeName());
            }
            StationBusiness stationBusiness = stationBusinessMapper.selectByBusiCode(bo.getBusiCode());
            // The application lookup needs the business row, so when no business matches, both the
            // business name and the application name stay unset.
            if (stationBusiness != null) {
                bo.setBusiName(stationBusiness.getBusiName());
                Application application = applicationMapper.selectByAppCode(stationBusiness.getApplicationCode());
                if (application != null) {
                    bo.setApplicationName(application.getApplicationName());
                }
            }
        }

        DycStationConfigPageRspBO rspBO = new DycStationConfigPageRspBO();
        // The page number is echoed from the request rather than read from the Page, while total
        // and recordsTotal come from the Page's page count and record count.
        rspBO.setPageNo(dycStationConfigPageReqBO.getPageNo());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRows(stationConfigs);
        rspBO.setCode("0");
        rspBO.setMessage("岗位业务权限配置查询成功");
        return rspBO;
    }
}
