/*
 * Fetches one page of stations by the request's attributeName through StationMapper and maps each
 * into a StationToUccBO, with the station id as the attribute name, the code as the description
 * and the name as the default value. The same Page object given to the mapper is read afterwards
 * for the totals returned to the caller.
 */
package com.quanovio.authority.busi.impl.station;

import com.alibaba.dubbo.config.annotation.Service;
import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.po.Station;
import com.quanovio.authority.station.bo.SelectStationsByTenantIdToUccReqBO;
import com.quanovio.authority.station.bo.SelectStationsByTenantIdToUccRspBO;
import com.quanovio.authority.station.bo.StationToUccBO;
import com.quanovio.authority.station.service.SelectStationsByTenantIdToUccService;
import com.quanovio.plugin.db.Page;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Exposed as a Dubbo service in group "authority", version "1.0.0", with parameter validation
 * enabled, so consumers must reference the same group and version.
 */
@Service(group = "authority", version = "1.0.0", validation = "true")
public class SelectStationsByTenantIdToUccServiceImpl implements SelectStationsByTenantIdToUccService {

    @Autowired
    private StationMapper stationMapper;

    @Override
    public SelectStationsByTenantIdToUccRspBO selectStationsByTenantIdToUcc(SelectStationsByTenantIdToUccReqBO reqBO) {
        SelectStationsByTenantIdToUccRspBO rspBO = new SelectStationsByTenantIdToUccRspBO();
        // This page object is passed into the query and read again at the end for totals and page
        // number.
        Page<StationToUccBO> page = new Page(reqBO.getPageNo(), reqBO.getPageSize());

        List<Station> stations = stationMapper.selectStationByTenantIdPage(reqBO.getAttributeName(), page);
        List<StationToUccBO> stationToUccBOS = new ArrayList<>();
        // An empty result still yields an empty rows list, not null.
        for (Station station : stations) {
            StationToUccBO stationBO = new StationToUccBO();
            // A null source field leaves its target unset. Without this guard, toString would be
            // called on a null id.
            if (null != station.getStationId()) {
                stationBO.setAttributeName(station.getStationId().toString());
            }
            if (null != station.getStationCode()) {
                stationBO.setAttributeDesc(station.getStationCode());
            }
            if (null != station.getStationName()) {
                stationBO.setDefaultAttributeValue(station.getStationName());
            }
            // Set on every row, even one whose three source fields were all null.
            stationBO.setAttributeType(Constants.TYPE_STRING);
            stationToUccBOS.add(stationBO);
        }
        rspBO.setRows(stationToUccBOS);
        rspBO.setRecordsTotal(page.getTotalCount());
        // total carries the page count, while recordsTotal above carries the record count.
        rspBO.setTotal(page.getTotalPages());
        // Unlike the other page services, pageNo here comes from the page object, not straight
        // from the request.
        rspBO.setPageNo(page.getPageNo());
        return rspBO;
    }
}
