/*
 * Answers a paged query for station-source data. The request is mapped onto
 * SelectStationSourcePageReqBO, SelectStationSourcePageService runs the query, and the page it
 * returns is copied into this API's response type. Page metadata is copied field by field, while
 * rows are converted to DycStationSourceBO. The query sees only what BeanMapper carries over from
 * the request.
 */
package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.station.bo.SelectStationSourcePageReqBO;
import com.quanovio.authority.station.bo.SelectStationSourceRspBO;
import com.quanovio.authority.station.service.SelectStationSourcePageService;
import com.quanovio.authority.stationNew.bo.DycStationSourceBO;
import com.quanovio.authority.stationNew.bo.DycStationSourcePageSelectReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSourcePageSelectRspBO;
import com.quanovio.authority.stationNew.service.DycStationSourcePageSelectService;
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
 * 分页查询岗位范围数据
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationSourcePageSelectService")
public class DycStationSourcePageSelectServiceImpl implements DycStationSourcePageSelectService {

    private static final Logger log = LoggerFactory.getLogger(DycStationSourcePageSelectServiceImpl.class);

    @Autowired
    private SelectStationSourcePageService selectStationSourcePageService;

    @Override
    @PostMapping("selectStationSourcePage")
    public DycStationSourcePageSelectRspBO selectStationSourcePage(@RequestBody DycStationSourcePageSelectReqBO reqBo) {
        // The returned page holds the current page number, two count fields and the rows in the
        // lower-level SelectStationSourceRspBO type.
        RspPage<SelectStationSourceRspBO> page = selectStationSourcePageService.selectStationSourcePage(
                BeanMapper.map(reqBo, SelectStationSourcePageReqBO.class));

        DycStationSourcePageSelectRspBO rspBO = new DycStationSourcePageSelectRspBO();
        // The page number and both count fields are copied exactly as the page reports them. This
        // class does no arithmetic on them, so any change in how counts are computed belongs in
        // the delegate.
        rspBO.setPageNo(page.getPageNo());
        rspBO.setTotal(page.getTotal());
        rspBO.setRecordsTotal(page.getRecordsTotal());
        // Each row is mapped into DycStationSourceBO, so callers get this API's own row type and
        // never the internal result type.
        rspBO.setRows(BeanMapper.mapList(page.getRows(), DycStationSourceBO.class));
        // "0" marks success. A failure in the delegate surfaces as an exception before this point
        // is reached.
        rspBO.setCode("0");
        rspBO.setMessage("岗位范围数据查询成功");
        return rspBO;
    }
}
