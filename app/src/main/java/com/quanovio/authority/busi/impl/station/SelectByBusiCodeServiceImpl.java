/*
 * Lists every resource type registered under one business domain code. The mapper query already
 * returns response objects, so the list goes into SelectByBusiCodeRspBO with no conversion, and no
 * paging is applied.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationSourceMapper;
import com.quanovio.authority.station.bo.SelectByBusiCodeReqBO;
import com.quanovio.authority.station.bo.SelectByBusiCodeRspBO;
import com.quanovio.authority.station.bo.SelectStationSourceRspBO;
import com.quanovio.authority.station.service.SelectByBusiCodeService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @描述 根据业务域编码查询下面所有的资源类型
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectByBusiCodeService")
public class SelectByBusiCodeServiceImpl implements SelectByBusiCodeService {

    private static final Logger log = LoggerFactory.getLogger(SelectByBusiCodeServiceImpl.class);

    @Autowired
    StationSourceMapper stationSourceMapper;

    @PostMapping("selectByBusiCode")
    public SelectByBusiCodeRspBO selectByBusiCode(@RequestBody SelectByBusiCodeReqBO selectByBusiCodeReqBO) {
        // The busi code is passed on unchecked; all filtering is left to the query.
        List<SelectStationSourceRspBO> SelectStationSourceRspBOS=stationSourceMapper.selectStationSourceByBusiCode(selectByBusiCodeReqBO.getBusiCode());
        SelectByBusiCodeRspBO rsp=new SelectByBusiCodeRspBO();
        // The list is set as returned, so whatever the mapper gives for an unknown code reaches
        // the caller unchanged.
        rsp.setSelectByBusiCodeRspBO(SelectStationSourceRspBOS);
        return rsp;
    }
}
