/*
 * Exposes one POST endpoint that takes a single station id from the request and passes it to the
 * mapper's restart call inside a transaction, with no lookup beforehand.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.station.bo.RestartByStationIdReqBO;
import com.quanovio.authority.station.service.RestartByStationIdBusiService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.RestartByStationIdBusiService")
public class RestartByStationIdBusiServiceImpl implements RestartByStationIdBusiService {

    private static final Logger log = LoggerFactory.getLogger(RestartByStationIdBusiServiceImpl.class);

    @Autowired
    StationMapper stationMapper;

    @PostMapping(value = "restartByStationId")
    @Transactional
    @Override
    public void restartByStationId(@RequestBody RestartByStationIdReqBO restartByStationIdReqBO) {

        // Unlike the status change endpoint, which takes a list and an explicit status, this
        // handles one station and sends no status value.
        Long stationId=restartByStationIdReqBO.getStationId();

        stationMapper.restartByStationId(stationId);

    }
}
