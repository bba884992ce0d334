/*
 * Exposes one POST endpoint that removes station-business bindings by a list of authIds, passing
 * the list to the mapper in one transactional call.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationConfigMapper;
import com.quanovio.authority.station.bo.DeleteStationBindByIdReqBO;
import com.quanovio.authority.station.service.DeleteStationBindByIdService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.DeleteStationBindByIdService")
public class DeleteStationBindByIdServiceImpl implements DeleteStationBindByIdService {

    private static final Logger log = LoggerFactory.getLogger(DeleteStationBindByIdServiceImpl.class);

    @Autowired
    private StationConfigMapper stationConfigMapper;


    @Transactional
    @PostMapping(value = "deleteStationBind")
    @Override
    public void deleteStationBind(@RequestBody DeleteStationBindByIdReqBO reqBO) {

        // No lookup precedes the delete, so the authIds are not checked against existing bindings
        // or usage here; the whole list goes to deleteStationBindById in one call.
        stationConfigMapper.deleteStationBindById(reqBO.getAuthIds());



    }
}
