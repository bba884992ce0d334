/*
 * Serves a POST endpoint that pages through stations matched by the criteria in the request body.
 * The request's page number and size build a Page, which is passed with the request to
 * StationMapper.selectUserStationByStationPage. Each returned Station entity is copied into a new
 * StationToUccBO, and the list plus the page's counts and page number form the response. The
 * request and response are logged at debug level.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.po.Station;
import com.quanovio.authority.station.bo.SelectStationsByStationCodePageReqBO;
import com.quanovio.authority.station.bo.SelectStationsByStationCodePageRspBO;
import com.quanovio.authority.station.bo.StationToUccBO;
import com.quanovio.authority.station.service.SelectStationsByStationCodePageService;
import com.quanovio.plugin.db.Page;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 分页查询平台租户岗位列表以及业务租户岗位列表
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectStationsByStationCodePageService")
public class SelectStationsByStationCodePageServiceImpl implements SelectStationsByStationCodePageService {
    private final static Logger log = LoggerFactory.getLogger(SelectStationsByStationCodePageServiceImpl.class);
    private static final Logger logger = LoggerFactory.getLogger(SelectStationsByStationCodePageServiceImpl.class);

    @Autowired
    private StationMapper stationMapper;

    @PostMapping(value = "selectStationsByStationPage")
    @Override
    public SelectStationsByStationCodePageRspBO selectStationsByStationPage(@RequestBody SelectStationsByStationCodePageReqBO reqBO) {
        logger.debug("[入参reqBO]={}", reqBO);
        SelectStationsByStationCodePageRspBO rspBO = new SelectStationsByStationCodePageRspBO();

        // The Page is typed for StationToUccBO while the mapper returns Station rows. Only its
        // counts and page number are read afterwards.
        Page<StationToUccBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());
        //获取分页查询结果
        List<Station> stations = stationMapper.selectUserStationByStationPage(reqBO,page);
        List<StationToUccBO> stationToUccBOS = new ArrayList<>();
        for (Station station : stations) {
            StationToUccBO stationBO = new StationToUccBO();
            // Spring BeanUtils copies only properties whose names and types match on both sides.
            // Any StationToUccBO property without a matching Station property keeps its default
            // value.
            BeanUtils.copyProperties(station,stationBO);
            stationToUccBOS.add(stationBO);
        }
        //封装返回参数
        rspBO.setRows(stationToUccBOS);
        // Read after the mapper call, which receives this same page object.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        logger.debug("[出参rspBO]={}", rspBO);
        return rspBO;
    }
}
