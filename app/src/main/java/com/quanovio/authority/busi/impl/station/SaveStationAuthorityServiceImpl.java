/*
 * Saves a station's authority grants from a JSON change set. RoleGrantReqUtils.otherGrant yields
 * id sets under add and delete. Each added id is saved for the station with a new sequence id, and
 * each deleted id is removed for the station, all in one transaction. Unlike
 * SaveRoleStationsServiceImpl, the mapper results are not checked.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.station.bo.StationForUserAuthReqBO;
import com.quanovio.authority.station.service.SaveStationAuthorityService;
import com.quanovio.authority.util.RoleGrantReqUtils;
import com.quanovio.plugin.db.Sequence;

import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SaveStationAuthorityService")
public class SaveStationAuthorityServiceImpl implements SaveStationAuthorityService {

    private static final Logger log = LoggerFactory.getLogger(SaveStationAuthorityServiceImpl.class);

    @Autowired
    StationMapper stationMapper;

    @Transactional
    @PostMapping(value = "saveStationConfig")
    @Override
    public void saveStationConfig(@RequestBody StationForUserAuthReqBO stationAuthorityReqBO) {

        Long stationId=stationAuthorityReqBO.getStationId();
        String json=stationAuthorityReqBO.getJson();


        Map<String, Set<Long>> stringSetMap= RoleGrantReqUtils.otherGrant(json);

        // Both sets are read before either loop runs, and the add loop finishes before the delete
        // loop starts; an id present in both sets therefore gets saveStationAuth and then
        // deleteStationAuth.
        Set<Long> adds=stringSetMap.get("add");
        Set<Long> deletes=stringSetMap.get("delete");

        for (Long add:adds){

            // A new sequence id is taken for each added id and passed as the first argument of
            // saveStationAuth, ahead of the station id and the added id.
            Sequence sequence = Sequence.getInstance();
            long l = sequence.nextId();

            stationMapper.saveStationAuth(l,stationId,add);
        }

        for (Long delete:deletes){

            stationMapper.deleteStationAuth(stationId,delete);

        }


    }
}
