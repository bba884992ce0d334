package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.po.Station;
import com.quanovio.authority.stationNew.bo.DycStationSelectReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSelectRspBO;
import com.quanovio.authority.stationNew.service.DycStationSelectService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据岗位id查询岗位；无此岗位时返回空的岗位数据
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationSelectService")
public class DycStationSelectServiceImpl implements DycStationSelectService {

    private static final Logger log = LoggerFactory.getLogger(DycStationSelectServiceImpl.class);

    @Autowired
    private StationMapper stationMapper;

    @Override
    @PostMapping("stationSelectById")
    public DycStationSelectRspBO stationSelectById(@RequestBody DycStationSelectReqBO reqBo) {
        Station station = stationMapper.selectByPrimaryKey(reqBo.getStationId());
        DycStationSelectRspBO rspBO = station != null ? BeanMapper.map(station, DycStationSelectRspBO.class) : new DycStationSelectRspBO();
        rspBO.setCode("0");
        rspBO.setMessage("岗位查询成功");
        return rspBO;
    }
}
