/*
 * Serves a paged list of station businesses. The request is copied into the station module's page
 * request, that service runs the query, and the page it returns is copied field by field into this
 * endpoint's response with a success code added. No transaction is declared, because nothing is
 * written.
 */
package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.station.bo.SelectStationBusinessPageReqBO;
import com.quanovio.authority.station.bo.StationBusinessBO;
import com.quanovio.authority.station.service.DycStationBusinessSelectPageService;
import com.quanovio.authority.station.service.SelectStationBusinessPageService;
import com.quanovio.authority.stationNew.bo.DycStationBusinessSelectPageReqBO;
import com.quanovio.authority.stationNew.bo.DycStationBusinessSelectPageRspBO;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.common.util.BeanMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 岗位业务分页列表查询
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.station.service.DycStationBusinessSelectPageService")
public class DycStationBusinessSelectPageServiceImpl implements DycStationBusinessSelectPageService {

    @Autowired
    private SelectStationBusinessPageService selectStationBusinessPageService;

    @Override
    @PostMapping("selectStationBusinessPage")
    public DycStationBusinessSelectPageRspBO selectStationBusinessPage(@RequestBody DycStationBusinessSelectPageReqBO req) {
        // Paging and filter values reach the query only through property names that match in
        // SelectStationBusinessPageReqBO.
        RspPage<StationBusinessBO> page = selectStationBusinessPageService.selectStationBusinessPage(
                BeanMapper.map(req, SelectStationBusinessPageReqBO.class));

        DycStationBusinessSelectPageRspBO rspBO = new DycStationBusinessSelectPageRspBO();
        // Rows, page number, record count and total are copied one at a time, so a field later
        // added to RspPage won't reach callers until it is also copied here.
        rspBO.setRows(page.getRows());
        rspBO.setPageNo(page.getPageNo());
        rspBO.setRecordsTotal(page.getRecordsTotal());
        rspBO.setTotal(page.getTotal());
        rspBO.setCode("0");
        rspBO.setMessage("岗位业务查询成功");
        return rspBO;
    }
}
