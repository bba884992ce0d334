/*
 * Serves a POST endpoint that pages through station data sources using five filters from the
 * request. The filters are copied into a map under the keys busiCode, dataType, sourceTypeCode,
 * sourceTypeName and url. That map is passed, with a Page built from the request's page number and
 * size, to the source mapper, which returns the response rows directly. The page count and record
 * count are then read from that Page.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationSourceMapper;
import com.quanovio.authority.station.bo.SelectStationSourcePageReqBO;
import com.quanovio.authority.station.bo.SelectStationSourceRspBO;
import com.quanovio.authority.station.service.SelectStationSourcePageService;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.db.Page;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 功能描述: 分页查询岗位数据源
 *
 */
@RestController
@RequestMapping(path = {"AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectStationSourcePageService"})
public class SelectStationSourcePageServiceImpl implements SelectStationSourcePageService {

    private static final Logger log = LoggerFactory.getLogger(SelectStationSourcePageServiceImpl.class);

    @Autowired
    StationSourceMapper stationSourceMapper;

    @Override
    @PostMapping(path={"selectStationSourcePage"})
    public RspPage<SelectStationSourceRspBO> selectStationSourcePage(@RequestBody SelectStationSourcePageReqBO selectStationSourcePageReqBO) {
        // The same Page is given to the mapper and read for the totals after it returns, so it
        // must be created before the query.
        Page page=new Page(selectStationSourcePageReqBO.getPageNo(),selectStationSourcePageReqBO.getPageSize());
        // The map has Object values, unlike the String map in the business page query, so each
        // filter keeps its own type. Every key is put even when its value is null.
        Map<String,Object> record=new HashMap<>();
        record.put("busiCode",selectStationSourcePageReqBO.getBusiCode());
        record.put("dataType",selectStationSourcePageReqBO.getDataType());
        record.put("sourceTypeCode",selectStationSourcePageReqBO.getSourceTypeCode());
        record.put("sourceTypeName",selectStationSourcePageReqBO.getSourceTypeName());
        record.put("url",selectStationSourcePageReqBO.getUrl());
        // The map keys must match the names the mapper query reads. Renaming one here without
        // changing the query would leave the query without that value.
        List<SelectStationSourceRspBO> stationSources = stationSourceMapper.selectStationSourcePage(record,page);
        RspPage<SelectStationSourceRspBO> rsp=new RspPage<>();
        rsp.setPageNo(selectStationSourcePageReqBO.getPageNo());
        // setTotal takes the page count and setRecordsTotal the row count. Both are read after
        // selectStationSourcePage has received this Page.
        rsp.setTotal(page.getTotalPages());
        rsp.setRecordsTotal(page.getTotalCount());
        rsp.setRows(stationSources);
        return rsp;
    }
}
