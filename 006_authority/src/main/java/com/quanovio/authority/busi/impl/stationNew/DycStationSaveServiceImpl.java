package com.quanovio.authority.busi.impl.stationNew;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.po.Station;
import com.quanovio.authority.station.bo.SaveStationReqBO;
import com.quanovio.authority.station.bo.StationWebBO;
import com.quanovio.authority.stationNew.bo.DycStationSaveReqBO;
import com.quanovio.authority.stationNew.bo.DycStationSaveRspBO;
import com.quanovio.authority.stationNew.service.DycStationSaveService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;
import com.quanovio.plugin.common.util.HanyuPinyinHelper;
import com.quanovio.plugin.db.Sequence;
import com.quanovio.plugin.mq.proxy.ProxyMessage;
import com.quanovio.plugin.mq.proxy.ProxyMessageProducer;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 新增/修改岗位：无岗位id时新增（岗位code为空时通过拼音生成），有岗位id时修改
 */
@RestController
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.stationNew.service.DycStationSaveService")
public class DycStationSaveServiceImpl implements DycStationSaveService {

    private static final Logger log = LoggerFactory.getLogger(DycStationSaveServiceImpl.class);

    @Autowired
    private StationMapper stationMapper;

    @Resource(name = "dataSend")
    private ProxyMessageProducer dataSend;
    @Value("${mq.authority.datasend.topic}")
    private String dataSendTopic;

    @Transactional
    @Override
    @PostMapping("saveStation")
    public DycStationSaveRspBO saveStation(@RequestBody DycStationSaveReqBO dycStationSaveReqBO) {
        // Read by property name as the station save request: stationId, stationCode, stationName,
        // orgIdNew, tenantIdReq.
        SaveStationReqBO reqBO = BeanMapper.map(dycStationSaveReqBO, SaveStationReqBO.class);
        Station station = new Station();
        station.setStationId(reqBO.getStationId());
        station.setStationCode(reqBO.getStationCode());
        station.setStationName(reqBO.getStationName());
        station.setOrgId(reqBO.getOrgIdNew());
        station.setTenantId(reqBO.getTenantIdReq());

        List<StationWebBO> sameNames = stationMapper.selectTenantStationsByName(reqBO.getTenantIdReq(), reqBO.getStationName());
        for (StationWebBO sameName : sameNames) {
            if (!sameName.getStationId().equals(reqBO.getStationId())) {
                throw new ZTBusinessException("岗位名称已存在！");
            }
        }

        if (reqBO.getStationId() == null) {
            station.setStationId(Sequence.getInstance().nextId());
            station.setCreatUserId(reqBO.getUserId());
            if (StringUtils.isEmpty(reqBO.getStationCode())) {
                //code编码规则为租户ID+:+岗位名的拼音。如果是系统级的岗位，则租户ID为 overall
                String tenant = reqBO.getTenantIdReq() != null ? reqBO.getTenantIdReq().toString() : "overall";
                station.setStationCode(tenant + ":" + HanyuPinyinHelper.getPinyinString(reqBO.getStationName()));
            } else if (!stationMapper.selectTenantStations(reqBO.getTenantIdReq(), reqBO.getStationCode(), null).isEmpty()) {
                throw new ZTBusinessException("岗位编码不能重复");
            }
            stationMapper.insert(station);
            //datasend同步岗位消息
            dataSend.send(new ProxyMessage(dataSendTopic, Constants.MQ_DATA_SEND_TAG_STATION, station.getStationId() + ""));
        } else {
            try {
                stationMapper.update(station);
            } catch (DuplicateKeyException e) {
                throw new ZTBusinessException("岗位编码不能重复");
            }
        }

        DycStationSaveRspBO rspBO = new DycStationSaveRspBO();
        rspBO.setCode("0");
        rspBO.setMessage("岗位保存成功");
        return rspBO;
    }
}
