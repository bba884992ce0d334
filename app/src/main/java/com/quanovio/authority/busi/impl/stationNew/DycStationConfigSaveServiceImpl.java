/*
 * Saves a station's business permission config and then stores its scope. The request is copied
 * into the station module's add request with a freshly drawn id, and the add service saves it. The
 * config holding the same station, business, source type and data is then read back, so that the
 * scope type and date scope can be written to it by id. Both writes run in one transaction, so an
 * unchecked exception from either one rolls both back.
 */
package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.dao.StationConfigMapper;
import com.quanovio.authority.po.StationConfig;
import com.quanovio.authority.station.bo.AddStationConfigReqBO;
import com.quanovio.authority.station.service.AddStationConfigService;
import com.quanovio.authority.stationNew.bo.DycStationConfigSaveReqBO;
import com.quanovio.authority.stationNew.bo.DycStationConfigSaveRspBO;
import com.quanovio.authority.stationNew.service.DycStationConfigSaveService;
import com.quanovio.plugin.common.util.BeanMapper;
import com.quanovio.plugin.db.Sequence;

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
    private AddStationConfigService addStationConfigService;
    @Autowired
    private StationConfigMapper stationConfigMapper;

    @Transactional
    @Override
    @PostMapping("savedStationConfigSave")
    public DycStationConfigSaveRspBO savedStationConfigSave(@RequestBody DycStationConfigSaveReqBO dycStationConfigSaveReqBO) {
        AddStationConfigReqBO addReqBO = BeanMapper.map(dycStationConfigSaveReqBO, AddStationConfigReqBO.class);
        // The id of a new config, given by the caller as the station config controller does; an
        // existing config keeps its own.
        addReqBO.setAuthId(Sequence.getInstance().nextId());
        // The scope is written after this call because the config row it targets has to exist
        // first.
        addStationConfigService.addStationConfig(addReqBO);

        // The scope goes on the config that now holds this station, business, source type and data.
        Map<String, Object> record = new HashMap<>();
        record.put("stationCode", addReqBO.getStationCode());
        record.put("busiCode", addReqBO.getBusiCode());
        record.put("sourceTypeCode", addReqBO.getSourceTypeCode());
        record.put("dataId", addReqBO.getDataId());
        // All four keys are read from addReqBO, so the lookup uses exactly the values the add
        // service saw.
        List<StationConfig> stationConfigs = stationConfigMapper.selectConfigsByRecord(record);
        // Only the first config found is updated, and any further matches keep their old scope; an
        // empty list makes get(0) throw IndexOutOfBoundsException, which rolls back the add as
        // well.
        stationConfigMapper.updateScopeByAuthId(stationConfigs.get(0).getAuthId(),
                dycStationConfigSaveReqBO.getScopeType(), dycStationConfigSaveReqBO.getDateScope());

        DycStationConfigSaveRspBO rspBO = new DycStationConfigSaveRspBO();
        rspBO.setCode("0");
        rspBO.setMessage("岗位业务权限配置保存成功");
        return rspBO;
    }
}
