/*
 * Exposes one POST endpoint that sets the requested status on a batch of stations. The request
 * supplies the station id list and the status value, and both go to the mapper in a single
 * transactional call with no lookup beforehand.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.station.bo.ChangeStatusByStationIdReqBO;
import com.quanovio.authority.station.service.ChangeStatusByStationIdBusiService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.ChangeStatusByStationIdBusiService")
public class ChangeStatusByStationIdBusiServiceImpl implements ChangeStatusByStationIdBusiService {

    private static final Logger log = LoggerFactory.getLogger(ChangeStatusByStationIdBusiServiceImpl.class);

    @Autowired
    StationMapper stationMapper;

    @PostMapping(value = "changeStatusByStationId")
    @Transactional
    @Override
    public void changeStatusByStationId(@RequestBody ChangeStatusByStationIdReqBO changeStatusByStationIdBO) {

        // The whole id list is handed to the mapper at once, so ids [3, 7] with status 1 become
        // one mapper call rather than two.
        List<Long> stationIds=changeStatusByStationIdBO.getStationIds();

        stationMapper.changeStatusByStationId(stationIds,changeStatusByStationIdBO.getStatus());

    }
}
