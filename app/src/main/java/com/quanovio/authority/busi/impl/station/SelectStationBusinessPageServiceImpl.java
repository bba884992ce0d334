/*
 * Serves a POST endpoint that lists station businesses one page at a time, filtered by application
 * code and business name. Both filters go into a string map under the keys applicationCode and
 * busiName, and the mapper query reads that map. The rows come back directly as StationBusinessBO.
 * The totals are taken from the Page passed alongside the map.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationBusinessMapper;
import com.quanovio.authority.station.bo.SelectStationBusinessPageReqBO;
import com.quanovio.authority.station.bo.StationBusinessBO;
import com.quanovio.authority.station.service.SelectStationBusinessPageService;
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
 * 功能描述: 岗位业务分页列表查询
 *
 */
@RestController
@RequestMapping(path = {"AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectStationBusinessPageService"})
public class SelectStationBusinessPageServiceImpl implements SelectStationBusinessPageService {

    private static final Logger log = LoggerFactory.getLogger(SelectStationBusinessPageServiceImpl.class);

    @Autowired
    private StationBusinessMapper stationBusinessMapper;

    @Override
    @PostMapping(path = {"selectStationBusinessPage"})
    public RspPage<StationBusinessBO> selectStationBusinessPage(@RequestBody SelectStationBusinessPageReqBO stationBusinessPageReqBO) {
        // The keys must match the parameter names the mapper query uses. A null filter is still
        // put in, so the key is present with a null value.
        Map<String,String> map = new HashMap<>();
        map.put("applicationCode",stationBusinessPageReqBO.getApplicationCode());
        map.put("busiName",stationBusinessPageReqBO.getBusiName());
        // Built from the request's page number and size. It is read after the query for both the
        // record count and the page count.
        Page page = new Page(stationBusinessPageReqBO.getPageNo(),stationBusinessPageReqBO.getPageSize());
        // Rows are returned as they come, with no lookups per row.
        List<StationBusinessBO> stationBusinesses =  stationBusinessMapper.selectStationBusinessPage(map,page);
        RspPage<StationBusinessBO> rspPage  = new RspPage<>();
        rspPage.setRows(stationBusinesses);
        rspPage.setPageNo(stationBusinessPageReqBO.getPageNo());
        rspPage.setRecordsTotal(page.getTotalCount());
        rspPage.setTotal(page.getTotalPages());
        return rspPage;
    }
}
