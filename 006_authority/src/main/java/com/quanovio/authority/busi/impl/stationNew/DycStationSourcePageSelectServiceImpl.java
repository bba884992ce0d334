package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.dao.StationSourceMapper;
import com.quanovio.authority.station.bo.SelectStationSourcePageReqBO;
import com.quanovio.authority.station.bo.SelectStationSourceRspBO;
import com.quanovio.authority.stationNew.bo.DycStationSourceBO;
import com.quanovio.authority.stationNew.bo.DycStationSourcePageSelectReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSourcePageSelectRspBO;
import com.quanovio.authority.stationNew.service.DycStationSourcePageSelectService;
import com.quanovio.plugin.common.util.BeanMapper;
import com.quanovio.plugin.db.Page;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
    private StationSourceMapper stationSourceMapper;

    @Override
    @PostMapping("selectStationSourcePage")
    public DycStationSourcePageSelectRspBO selectStationSourcePage(@RequestBody DycStationSourcePageSelectReqBO reqBo) {
        // Read by property name as the station source page request: busiCode, dataType,
        // sourceTypeCode, sourceTypeName.
        SelectStationSourcePageReqBO filter = BeanMapper.map(reqBo, SelectStationSourcePageReqBO.class);
        Map<String, Object> record = new HashMap<>();
        record.put("busiCode", filter.getBusiCode());
        record.put("dataType", filter.getDataType());
        record.put("sourceTypeCode", filter.getSourceTypeCode());
        record.put("sourceTypeName", filter.getSourceTypeName());
        Page<SelectStationSourceRspBO> page = new Page<>(reqBo.getPageNo(), reqBo.getPageSize());
        List<SelectStationSourceRspBO> stationSources = stationSourceMapper.selectStationSourcePage(record, page);

        DycStationSourcePageSelectRspBO rspBO = new DycStationSourcePageSelectRspBO();
        rspBO.setPageNo(reqBo.getPageNo());
        rspBO.setTotal(page.getTotalPages());
        rspBO.setRecordsTotal(page.getTotalCount());
        rspBO.setRows(BeanMapper.mapList(stationSources, DycStationSourceBO.class));
        rspBO.setCode("0");
        rspBO.setMessage("岗位范围数据查询成功");
        return rspBO;
    }
}
