package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.StationSourceMapper;
import com.quanovio.authority.po.StationSource;
import com.quanovio.authority.stationNew.bo.DycStationSourceSaveReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSourceSaveRspBO;
import com.quanovio.authority.stationNew.service.DycStationSourceBusiSaveService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;
import com.quanovio.plugin.db.Sequence;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 保存岗位范围数据（新增资源类型）：业务编码下资源类型编码已存在时不可保存
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationSourceBusiSaveService")
public class DycStationSourceBusiSaveServiceImpl implements DycStationSourceBusiSaveService {

    private static final Logger log = LoggerFactory.getLogger(DycStationSourceBusiSaveServiceImpl.class);

    @Autowired
    private StationSourceMapper stationSourceMapper;

    @Transactional
    @Override
    @PostMapping("saveStationSource")
    public DycStationSourceSaveRspBO saveStationSource(@RequestBody DycStationSourceSaveReqBO reqBo) {
        // Read by property name as a station source: busiCode, sourceTypeCode, sourceTypeName,
        // dataType, url.
        StationSource stationSource = BeanMapper.map(reqBo, StationSource.class);
        if (stationSourceMapper.selectByBusiCodeAndSourceType(stationSource.getBusiCode(), stationSource.getSourceTypeCode()) != null) {
            throw new ZTBusinessException("资源类型编码重复");
        }
        stationSource.setAuthId(Sequence.getInstance().nextId());
        stationSource.setStatus(Constants.COMMON_VALID_STATUS);
        stationSource.setCreateUserId(reqBo.getUserId());
        stationSource.setCreateTime(new Date());
        stationSourceMapper.insert(stationSource);

        DycStationSourceSaveRspBO rspBO = new DycStationSourceSaveRspBO();
        rspBO.setCode("0");
        rspBO.setMessage("岗位范围数据保存成功");
        return rspBO;
    }
}
