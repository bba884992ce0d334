/*
 * Pages through the administrative regions that match the criteria in the request. A Page built
 * from the requested page number and size is passed, along with the whole request object, to the
 * mapper. After the query, the Page's total page count and record count are copied into the
 * response together with the rows.
 */
package com.quanovio.authority.busi.impl.districts;

import com.quanovio.authority.dao.SysAreaMapper;
import com.quanovio.authority.districts.bo.SysAreaReqBO;
import com.quanovio.authority.districts.bo.SysAreaRspBO;
import com.quanovio.authority.districts.service.SelectDistrictsService;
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
 * @description 分页查询行政区域
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.districts.service.SelectDistrictsService")
public class SelectDistrictsServiceImpl implements SelectDistrictsService {
    private static final Logger log = LoggerFactory.getLogger(SelectDistrictsServiceImpl.class);
    private static final Logger logger = LoggerFactory.getLogger(SelectDistrictsServiceImpl.class);
    @Autowired
    private SysAreaMapper sysAreaMapper;

    @Override
    @PostMapping("findPage")
    public RspPage<SysAreaRspBO> findPage(@RequestBody SysAreaReqBO sysAreaReqBO) {
        // The request object carries both the filter fields and the paging values, which is why it
        // is passed whole to the mapper.
        Page page=new Page(sysAreaReqBO.getPageNo(),sysAreaReqBO.getPageSize());
        List<SysAreaRspBO> sysAreaRspBOS = sysAreaMapper.selectDistricts(sysAreaReqBO,page);
        RspPage<SysAreaRspBO> rspPage=new RspPage<>();
        rspPage.setPageNo(sysAreaReqBO.getPageNo());
        // The Page passed to the query is the only source of both totals, so these reads must
        // follow that call.
        rspPage.setTotal(page.getTotalPages());
        rspPage.setRecordsTotal(page.getTotalCount());
        rspPage.setRows(sysAreaRspBOS);
        return rspPage;
    }
}
