/*
 * Exposes a POST endpoint that returns one page of station bind rows. The whole request object
 * goes to the config mapper, together with a Page built from the request's page number and size.
 * The rows come back already typed as response objects and get no further mapping. The totals are
 * then read from that Page.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationConfigMapper;
import com.quanovio.authority.station.bo.SelectStationBindReqBO;
import com.quanovio.authority.station.bo.SelectStationBindRspBO;
import com.quanovio.authority.station.service.SelectStationBindPageService;
import com.quanovio.plugin.base.bo.RspPage;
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
 * 功能描述: 分页查询岗位绑定关系
 *
 */
@RestController
@RequestMapping(path = {"AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectStationBindPageService"})
public class SelectStationBindPageServiceImpl implements SelectStationBindPageService {

    private static final Logger log = LoggerFactory.getLogger(SelectStationBindPageServiceImpl.class);

    @Autowired
    private StationConfigMapper stationConfigMapper;

    @Override
    @PostMapping(path = {"selectStationBind"})
    public RspPage<SelectStationBindRspBO> selectStationBind(@RequestBody SelectStationBindReqBO reqBO) {
        // Created before the query and passed to it, so its totals can be read afterward. The page
        // number echoed in the response is the one from the request.
        Page page = new Page(reqBO.getPageNo(),reqBO.getPageSize());
        List<SelectStationBindRspBO> stationBindBOS =  stationConfigMapper.selectStationBind(reqBO,page);

        RspPage<SelectStationBindRspBO> rspPage = new RspPage<>();
        rspPage.setPageNo(reqBO.getPageNo());
        rspPage.setRows(stationBindBOS);
        // Both totals are read only after selectStationBind, the call that receives this Page.
        rspPage.setTotal(page.getTotalPages());
        rspPage.setRecordsTotal(page.getTotalCount());
        return rspPage;
    }
}
