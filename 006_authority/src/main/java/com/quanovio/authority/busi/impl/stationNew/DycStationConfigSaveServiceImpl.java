package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.StationConfigMapper;
import com.quanovio.authority.po.StationConfig;
import com.quanovio.authority.stationNew.bo.DycStationConfigSaveReqBO;
import com.quanovio.authority.stationNew.bo.DycStationConfigSaveRspBO;
import com.quanovio.authority.stationNew.service.DycStationConfigSaveService;
import com.quanovio.plugin.db.Sequence;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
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
 * 新增/修改岗位业务权限配置：岗位、业务、源类型和数据已有配置时修改它，否则新增，再存规则范围
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationConfigSaveService")
public class DycStationConfigSaveServiceImpl implements DycStationConfigSaveService {

    private static final Logger log = LoggerFactory.getLogger(DycStationConfigSaveServiceImpl.class);

    @Autowired
    private StationConfigMapper stationConfigMapper;

    @Transactional
    @Override
    @PostMapping("savedStationConfigSave")
    public DycStationConfigSaveRspBO savedStationConfigSave(@RequestBody DycStationConfigSaveReqBO dycStationConfigSaveReqBO) {
        String dataId = dycStationConfigSaveReqBO.getDataId() == null ? null : dycStationConfigSaveReqBO.getDataId().toString();
        Map<String, Object> record = new HashMap<>();
        record.put("stationCode", dycStationConfigSaveReqBO.getStationCode());
        record.put("busiCode", dycStationConfigSaveReqBO.getBusiCode());
        record.put("sourceTypeCode", dycStationConfigSaveReqBO.getSourceTypeCode());
        record.put("dataId", dataId);
        List<StationConfig> stationConfigs = stationConfigMapper.selectConfigsByRecord(record);

        StationConfig stationConfig = new StationConfig();
        stationConfig.setDataName(dycStationConfigSaveReqBO.getDataName());
        stationConfig.setStatus(Constants.COMMON_VALID_STATUS);
        stationConfig.setOperateUserId(dycStationConfigSaveReqBO.getUserId());
        stationConfig.setOperateTime(new Date());
        if (!stationConfigs.isEmpty()) {
            stationConfig.setAuthId(stationConfigs.get(0).getAuthId());
            stationConfigMapper.updateByPrimaryKey(stationConfig);
        } else {
            stationConfig.setAuthId(Sequence.getInstance().nextId());
            stationConfig.setStationCode(dycStationConfigSaveReqBO.getStationCode());
            stationConfig.setBusiCode(dycStationConfigSaveReqBO.getBusiCode());
            stationConfig.setSourceTypeCode(dycStationConfigSaveReqBO.getSourceTypeCode());
            stationConfig.setDataId(dataId);
            stationConfigMapper.insert(stationConfig);
        }
        stationConfigMapper.updateScopeByAuthId(stationConfig.getAuthId(),
                dycStationConfigSaveReqBO.getScopeType(), dycStationConfigSaveReqBO.getDateScope());

        DycStationConfigSaveRspBO rspBO = new DycStationConfigSaveRspBO();
        rspBO.setCode("0");
        rspBO.setMessage("岗位业务权限配置保存成功");
        return rspBO;
    }
}
