/*
 * Serves a POST endpoint that pages through stations for a business code and user id taken from
 * the request body. The request's page number and size build a Page, which is handed to
 * StationMapper.getListBusiUserStation together with the whole request. The returned rows are
 * deduplicated and copied into the response, along with the page's counts, a fixed success code of
 * "0" and a success message.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.station.bo.SelectStationsByBusiCodeAndUserIdServiceReqBO;
import com.quanovio.authority.station.bo.SelectStationsByBusiCodeAndUserIdServiceRspBO;
import com.quanovio.authority.station.bo.StationBO;
import com.quanovio.authority.station.service.SelectStationsByBusiCodeAndUserIdService;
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

/**
 * description 根据业务编码和用户id分页查询业务岗位
 * 
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectStationsByBusiCodeAndUserIdService")
public class SelectStationsByBusiCodeAndUserIdServiceImpl implements SelectStationsByBusiCodeAndUserIdService {

    private static final Logger log = LoggerFactory.getLogger(SelectStationsByBusiCodeAndUserIdServiceImpl.class);

    private static final Logger logger = LoggerFactory.getLogger(SelectStationsByBusiCodeAndUserIdServiceImpl.class);

    @Autowired
    private StationMapper stationMapper;
    /**
     * 根据业务编码和用户id分页查询业务岗位
     */
    @Override
    @PostMapping(value = "selectStationsByBusiCodeAndUserId")
    public SelectStationsByBusiCodeAndUserIdServiceRspBO selectStationsByBusiCodeAndUserId(@RequestBody SelectStationsByBusiCodeAndUserIdServiceReqBO reqBO) {
        logger.info("根据业务编码和用户id分页查询岗位列表入参："+reqBO.toString());
        SelectStationsByBusiCodeAndUserIdServiceRspBO rspBO = new SelectStationsByBusiCodeAndUserIdServiceRspBO();

        // Page number and size come straight from the request, with no default or range check
        // applied here.
        Page<StationBO> page = new Page<>(reqBO.getPageNo(), reqBO.getPageSize());

        List<StationBO> userStationList = stationMapper.getListBusiUserStation(reqBO, page);

        // List.contains uses StationBO.equals, so two rows count as duplicates only as that method
        // defines, and the first occurrence keeps its position. Each check scans the rows kept so
        // far, so the cost grows with the square of the page size.
        List<StationBO> rows = new ArrayList<>();
        userStationList.stream().forEach(userStation ->{
            if (!rows.contains(userStation)){
                rows.add(userStation);
            }
        });

        rspBO.setCode("0");
        rspBO.setRows(rows);
        // Counts are read from page after the query that received it, not from rows, so removing
        // duplicates above does not change them.
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setPageNo(page.getPageNo());
        rspBO.setMessage("业务用户岗位列表查询成功");

        return rspBO;
    }
}
