/*
 * Lists an organisation's stations and, when a business code is given, narrows them to the
 * stations set up for that business. Without busiCode the response carries the mapper's full list.
 * With busiCode, the station codes for the business are looked up, and each one is queried again
 * within the organisation, keeping only the ones found. The narrowing runs only when the
 * organisation has at least one station; otherwise the list is empty.
 */
package com.quanovio.authority.web.impl.station;

import com.quanovio.authority.dao.StationConfigMapper;
import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.station.bo.SelectStationByBusiReqBO;
import com.quanovio.authority.station.bo.SelectStationByOrgIdWebReqBO;
import com.quanovio.authority.station.bo.SelectStationByOrgIdWebRspBO;
import com.quanovio.authority.station.bo.StationWebBO;
import com.quanovio.authority.station.service.SelectStationByOrgIdWebService;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * @ClassName SelectStationByOrgIdWebServiceImpl
 * @Description 该接口为根据组织id获取岗位的服务类
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SelectStationByOrgIdWebService")
public class SelectStationByOrgIdWebServiceImpl implements SelectStationByOrgIdWebService {
    private static final Logger log = LoggerFactory.getLogger(SelectStationByOrgIdWebServiceImpl.class);

    @Autowired
    private StationMapper stationMapper;

    @Autowired
    private StationConfigMapper stationConfigMapper;

    @PostMapping("stationList")
    public SelectStationByOrgIdWebRspBO stationList(@RequestBody SelectStationByOrgIdWebReqBO reqBO) {
        SelectStationByOrgIdWebRspBO rspBO = new SelectStationByOrgIdWebRspBO();
        List<StationWebBO> stationList = stationMapper.selectStationByOrgId(reqBO.getOrgIdReq());
        // A null result leaves the response list unset rather than empty.
        if (stationList != null) {
            rspBO.setStationList(stationList);
        }
        if (reqBO.getBusiCode() == null) {
            return rspBO;
        }
        if(stationList != null && stationList.size() > 0) {
            SelectStationByBusiReqBO req = new SelectStationByBusiReqBO();
            req.setBusiCode(reqBO.getBusiCode());
            List<String> stationCodes = stationConfigMapper.selectStationByBusi(req);
            // A new response is built, so the narrowed list takes the place of the full list set
            // above.
            SelectStationByOrgIdWebRspBO stationByOrgIdWebRspBO = new SelectStationByOrgIdWebRspBO();
            List<StationWebBO> list = new ArrayList<>();
            // The order follows the business's station codes, and codes not found in the
            // organisation are dropped, e.g. codes [A,B,C] with only A and C in the organisation
            // give [A,C].
            for (String stationCode : stationCodes){
                StationWebBO stationWebBO = stationMapper.selectStationBybuiscodeAndOrgId(stationCode, reqBO.getOrgIdReq());
                if(stationWebBO != null){
                    list.add(stationWebBO);
                }
            }
            stationByOrgIdWebRspBO.setStationList(list);
            return stationByOrgIdWebRspBO;
        }else {
            // With busiCode given and no stations, the list is set to empty rather than left
            // unset.
            rspBO.setStationList(new ArrayList<>());
            return rspBO;
        }
    }
}
