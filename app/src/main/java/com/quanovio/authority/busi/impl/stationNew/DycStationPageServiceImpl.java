/*
 * Serves a paged list of stations. The request is copied into the station module's page request,
 * that service runs the query, and its page number, total, record count and rows are copied one by
 * one into this endpoint's response. A success code and message are then added. No transaction is
 * declared, because nothing is written.
 */
package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.station.bo.SelectStationPageReqBO;
import com.quanovio.authority.station.bo.StationBO;
import com.quanovio.authority.station.service.SelectStationsPageBusiService;
import com.quanovio.authority.stationNew.bo.DycStationPageReqBO;
import com.quanovio.authority.stationNew.bo.DycStationPageRspBO;
import com.quanovio.authority.stationNew.service.DycStationPageService;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.common.util.BeanMapper;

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
    private SelectStationsPageBusiService selectStationsPageBusiService;

    @Override
    @PostMapping("selectStationPage")
    public DycStationPageRspBO selectStationPage(@RequestBody DycStationPageReqBO dycStationPageReqBO) {
        // Filter and paging values reach the query only through property names that match in
        // SelectStationPageReqBO.
        RspPage<StationBO> page = selectStationsPageBusiService.selectstationPage(
                BeanMapper.map(dycStationPageReqBO, SelectStationPageReqBO.class));

        DycStationPageRspBO rspBO = new DycStationPageRspBO();
        // Each page field is copied by hand, so a field later added to RspPage won't appear in the
        // response until it is also copied here.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setTotal(page.getTotal());
        rspBO.setRecordsTotal(page.getRecordsTotal());
        rspBO.setRows(page.getRows());
        rspBO.setCode("0");
        rspBO.setMessage("岗位列表查询成功");
        return rspBO;
    }
}
