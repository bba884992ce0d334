package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.StationConfigMapper;
import com.quanovio.authority.dao.StationSourceMapper;
import com.quanovio.authority.po.StationSource;
import com.quanovio.authority.stationNew.bo.DycStationSourceDeleteReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSourceDeleteRspBO;
import com.quanovio.authority.stationNew.service.DycStationSourceDeleteService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 删除岗位范围数据：源类型已被有效配置使用时不可删除
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationSourceDeleteService")
public class DycStationSourceDeleteServiceImpl implements DycStationSourceDeleteService {

    private static final Logger log = LoggerFactory.getLogger(DycStationSourceDeleteServiceImpl.class);

    @Autowired
    private StationSourceMapper stationSourceMapper;
    @Autowired
    private StationConfigMapper stationConfigMapper;

    @Transactional
    @Override
    @PostMapping("deleteStationSource")
    public DycStationSourceDeleteRspBO deleteStationSource(@RequestBody DycStationSourceDeleteReqBO reqBo) {
        if (reqBo.getAuthId() == null) {
            throw new ZTBusinessException("入参authId不能为空");
        }

        StationSource stationSource = stationSourceMapper.selectStationSourceById(reqBo.getAuthId());
        if (stationSource != null) {
            Map<String, Object> record = new HashMap<>();
            record.put("sourceTypeCode", stationSource.getSourceTypeCode());
            record.put("status", Constants.COMMON_VALID_STATUS);
            if (!stationConfigMapper.selectConfigsByRecord(record).isEmpty()) {
                throw new ZTBusinessException("该资源已被使用，不可删除");
            }
        }
        stationSourceMapper.deleteStationSource(reqBo.getAuthId());

        DycStationSourceDeleteRspBO rspBO = new DycStationSourceDeleteRspBO();
        rspBO.setCode("0");
        rspBO.setMessage("岗位范围数据删除成功");
        return rspBO;
    }
}
