/*
 * Serves a POST endpoint that pages through the station config rows for one station code and adds
 * display names to each row. A Page built from the request's page number and size goes to the
 * config mapper. Each returned row is mapped to a StationConfigBO and then looked up three ways:
 * against the source mapper by business code and source type, against the business mapper by
 * business code, and, through that business's application code, against the application mapper. A
 * lookup that finds nothing leaves its name unset and does not fail. The response totals come from
 * the same Page after the query.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.ApplicationMapper;
import com.quanovio.authority.dao.StationBusinessMapper;
import com.quanovio.authority.dao.StationConfigMapper;
import com.quanovio.authority.dao.StationSourceMapper;
import com.quanovio.authority.po.Application;
import com.quanovio.authority.po.StationBusiness;
import com.quanovio.authority.po.StationConfig;
import com.quanovio.authority.po.StationSource;
import com.quanovio.authority.station.bo.SelectStaConfigByStaCodeReqBO;
import com.quanovio.authority.station.bo.StationConfigBO;
import com.quanovio.authority.station.service.SelectStaConfigByStaCodeService;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.common.util.BeanMapper;
import com.quanovio.plugin.db.Page;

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
 * <p>Title: SelectStaConfigByStaCodeServiceImpl</p>
 * <p>Description: 根据岗位编码查询岗位业务及数据源关联关系</p>
 *
 */
@RestController
@RequestMapping(path = {"AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectStaConfigByStaCodeService"})
public class SelectStaConfigByStaCodeServiceImpl implements SelectStaConfigByStaCodeService {

    private static final Logger log = LoggerFactory.getLogger(SelectStaConfigByStaCodeServiceImpl.class);

    @Autowired
    private StationConfigMapper stationConfigMapper;
    @Autowired
    private StationSourceMapper stationSourceMapper;
    @Autowired
    private StationBusinessMapper stationBusinessMapper;
    @Autowired
    private ApplicationMapper applicationMapper;

    @PostMapping(path = {"selectStaConfigByStaCode"})
    @Override
    public RspPage<StationConfigBO> selectStaConfigByStaCode(@RequestBody SelectStaConfigByStaCodeReqBO staConfigByStaCodeReqBO) {
        // Page number and size come straight from the request. This same Page object is read for
        // the totals at the end, so it has to be the one passed to the mapper.
        Page page=new Page(staConfigByStaCodeReqBO.getPageNo(),staConfigByStaCodeReqBO.getPageSize());
        List<StationConfig> stationConfigs = stationConfigMapper.selectConfigByCode(staConfigByStaCodeReqBO.getStationCode(),page);
        List<StationConfigBO> rspBO = new LinkedList<>();
        // An empty result skips the loop and returns a page with no rows. Otherwise each row
        // triggers up to three further lookups.
        for(StationConfig po: stationConfigs){
            StationConfigBO bo = BeanMapper.map(po, StationConfigBO.class);
            // The source type name is found by the pair of business code and source type code. If
            // no source matches, sourceTypeName keeps whatever the mapping gave it.
            StationSource stationSource = stationSourceMapper.selectByBusiCodeAndSourceType(bo.getBusiCode(), bo.getSourceTypeCode());
            if(stationSource != null)
                bo.setSourceTypeName(stationSource.getSourceTypeName());
            StationBusiness stationBusiness = stationBusinessMapper.selectByBusiCode(bo.getBusiCode());
            if(stationBusiness != null){
                bo.setBusiName(stationBusiness.getBusiName());
                // The application is reached only through the business row, so a missing business
                // also leaves applicationName unset.
                Application application = applicationMapper.selectByAppCode(stationBusiness.getApplicationCode());
                if(application!=null)
                    bo.setApplicationName(application.getApplicationName());
            }
            rspBO.add(bo);
        }

        RspPage<StationConfigBO> rsp=new RspPage<>();
        rsp.setPageNo(staConfigByStaCodeReqBO.getPageNo());
        // setTotal takes the page count and setRecordsTotal the row count. Both are read from the
        // Page that was handed to selectConfigByCode.
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setRows(rspBO);
        return rsp;
    }
}
