/*
 * Inserts one station row from a posted request and then announces it on a message queue. The
 * request's fields are copied onto a new Station, and the org, tenant and creator come from
 * request-specific getters. Before the insert, the name must be unused within the tenant, or among
 * tenant-less stations when no tenant is given. A blank code is then generated from the tenant and
 * the name, while a supplied code must be unused in the same scope. After the insert, the new
 * station's id is published to the configured topic.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.po.Station;
import com.quanovio.authority.station.bo.SaveStationReqBO;
import com.quanovio.authority.station.bo.SelectTenantStationsReqBO;
import com.quanovio.authority.station.bo.StationWebBO;
import com.quanovio.authority.station.service.SaveStationBusiService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.HanyuPinyinHelper;
import com.quanovio.plugin.mq.proxy.ProxyMessage;
import com.quanovio.plugin.mq.proxy.ProxyMessageProducer;

import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 保存岗位服务
 * 1、添加一个岗位； 2、岗位code为空时通过拼音生成
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SaveStationBusiService")
public class SaveStationBusiServiceImpl implements SaveStationBusiService {

    private static final Logger log = LoggerFactory.getLogger(SaveStationBusiServiceImpl.class);

    @Autowired
    private StationMapper stationMapper;

    /**
     * Producer bean chosen by name; every saved station is published through it.
     */
    @Resource(name = "dataSend")
    private ProxyMessageProducer dataSend;
    /**
     * Topic taken from configuration; the tag comes from Constants.
     */
    @Value("${mq.authority.datasend.topic}")
    private String dataSendTopic;

    /**
     * One transaction covers the checks, the insert and the send. A business exception from a
     * check leaves nothing written, and an unchecked exception from the send rolls the insert
     * back.
     */
    @Transactional
    @PostMapping("saveStation")
    public void saveStation(@RequestBody SaveStationReqBO addStationReqBO) {
        Station station = null;

            station = new Station();

        if (addStationReqBO != null) {
            // Properties are copied by matching name; the setters below then overwrite orgId,
            // tenantId and the creator.
            BeanUtils.copyProperties(addStationReqBO, station);
        }

        station.setOrgId(addStationReqBO.getOrgIdNew());
        station.setTenantId(addStationReqBO.getTenantIdReq());
        station.setCreatUserId(addStationReqBO.getUserId());

        // The tenant id sets the scope of the name check. A given tenant checks only its own
        // stations, and a null tenant passes null for system-level stations.
        if (addStationReqBO.getTenantIdReq() != null) {
            List<StationWebBO> stationWebBOListByName = stationMapper.selectTenantStationsByName(addStationReqBO.getTenantIdReq(), addStationReqBO.getStationName());
            if (stationWebBOListByName != null && stationWebBOListByName.size() > 0) {
                throw new ZTBusinessException("岗位名称已存在！");
            }
        } else {
            List<StationWebBO> stationWebBOSByName = stationMapper.selectTenantStationsByName(null,addStationReqBO.getStationName());
            if(stationWebBOSByName!=null && stationWebBOSByName.size()>0){
                throw new ZTBusinessException("岗位名称已存在");
            }
        }

        // Spring's isEmpty is true for null and "", so both cases generate a code. Example: tenant
        // 1001 gives "1001:" followed by the helper's pinyin of the name, and no tenant gives
        // "overall:" followed by it. A generated code is not checked for duplicates.
        if (StringUtils.isEmpty(addStationReqBO.getStationCode())){
            //code编码规则为租户ID+:+岗位名的拼音。如果是系统级的岗位，则租户ID为 overall
            String stationCode = "";
            if (addStationReqBO.getTenantIdReq()!=null){
                stationCode = addStationReqBO.getTenantIdReq()+":"+ HanyuPinyinHelper.getPinyinString(addStationReqBO.getStationName());
            }else {
                stationCode = "overall:"+HanyuPinyinHelper.getPinyinString(addStationReqBO.getStationName());
            }
            station.setStationCode(stationCode);
        }else {
            //岗位code不为空的情况，判断code是否重复
            SelectTenantStationsReqBO reqBO = new SelectTenantStationsReqBO();
            reqBO.setStationCode(addStationReqBO.getStationCode());
            if (addStationReqBO.getTenantIdReq()!=null) {
                // Uses the same tenant scoping as the name check, but matches by code.
                List<StationWebBO> stationWebBOList = stationMapper.selectTenantStations(addStationReqBO.getTenantIdReq(),addStationReqBO.getStationCode(), null);
                if (stationWebBOList != null && stationWebBOList.size() > 0) {
                    throw new ZTBusinessException("岗位编码不能重复");
                }
            }else {
                List<StationWebBO> stationWebBOS = stationMapper.selectTenantStations(null,addStationReqBO.getStationCode(),null);
                if (stationWebBOS!=null&&stationWebBOS.size()>0){
                    throw new ZTBusinessException("岗位编码不能重复");
                }
            }
        }

        // The message body is the station id read from the entity after the insert, turned into a
        // string.
        stationMapper.insert(station);
        //datasend同步岗位消息
        ProxyMessage proxyMessage = new ProxyMessage(dataSendTopic, Constants.MQ_DATA_SEND_TAG_STATION,
                station.getStationId() + "");
        dataSend.send(proxyMessage);
    }

}
