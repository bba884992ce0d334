/*
 * Serves a POST endpoint that pages through stations filtered by an attribute name and reshapes
 * each station into a generic attribute BO. Station id, code and name are mapped onto attribute
 * name, description and default value, and every entry is typed as a string. Paging totals come
 * from the Page handed to the mapper.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.po.Station;
import com.quanovio.authority.station.bo.SelectStationsByStationPageReqBO;
import com.quanovio.authority.station.bo.SelectStationsByStationPageRspBO;
import com.quanovio.authority.station.bo.StationToUccBO;
import com.quanovio.authority.station.service.SelectStationsByStationPageService;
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

@RestController
@RequestMapping(value = "AUTH-GROUP-PROD/1.0.0/com.quanovio.authority.station.service.SelectStationsByStationPageService")
public class SelectStationsByStationPageServiceImpl implements SelectStationsByStationPageService {

    private static final Logger log = LoggerFactory.getLogger(SelectStationsByStationPageServiceImpl.class);
    @Autowired
    private StationMapper stationMapper;


    @PostMapping(value = "selectStationsByStationPage")
    @Override
    public SelectStationsByStationPageRspBO selectStationsByStationPage(@RequestBody SelectStationsByStationPageReqBO reqBO) {
        SelectStationsByStationPageRspBO rspBO = new SelectStationsByStationPageRspBO();
        // The totals read at the end come from this object, so it has to be the instance passed to
        // the mapper.
        Page<StationToUccBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        // The request's attributeName is passed as the filter argument of the station-code query.
        List<Station> stations = stationMapper.selectStationByStationCodePage(reqBO.getAttributeName(), page);
        List<StationToUccBO> stationBOS = new ArrayList<>();
        for (Station station : stations) {
            StationToUccBO stationBO = new StationToUccBO();
            // Each null station field is skipped, leaving the matching BO field unset rather than
            // failing; a non-null id is sent as its decimal string, e.g. 42 becomes "42".
            if (null != station.getStationId()) {
                stationBO.setAttributeName(station.getStationId().toString());
            }
            if (null != station.getStationCode()) {
                stationBO.setAttributeDesc(station.getStationCode());
            }
            if (null != station.getStationName()) {
                stationBO.setDefaultAttributeValue(station.getStationName());
            }
            stationBO.setAttributeType(Constants.TYPE_STRING);
            stationBOS.add(stationBO);
        }
        rspBO.setRows(stationBOS);
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        // Unlike the rows, pageNo is read back from the Page, not from the request.
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }
}
