/*
 * Deletes a batch of stations only when none of them is still referenced. Three lookups check user
 * assignments, business bindings and existing configs, and the first non-empty result aborts the
 * request before anything is removed. The checks and the delete share one transaction. All three
 * failures raise the same message, so a caller can't tell which reference blocked the delete.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationConfigMapper;
import com.quanovio.authority.dao.StationMapper;
import com.quanovio.authority.station.bo.DeleteByStationIdReqBO;
import com.quanovio.authority.station.bo.StationBO;
import com.quanovio.authority.station.service.DeleteByStationIdBusiService;
import com.quanovio.plugin.base.exception.ZTBusinessException;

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
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.DeleteByStationIdBusiService")
public class DeleteByStationIdBusiServiceImpl implements DeleteByStationIdBusiService {

    private static final Logger log = LoggerFactory.getLogger(DeleteByStationIdBusiServiceImpl.class);

    @Autowired
    StationMapper stationMapper;
    @Autowired
    StationConfigMapper stationConfigMapper;

    @PostMapping(value = "deleteByStationId")
    @Transactional
    @Override
    public void deleteByStationId(@RequestBody DeleteByStationIdReqBO deleteByStationIdReqBO) {

        //校验 该岗位是否已分配给用户
        List<StationBO> stationBOS= stationMapper.selectUserStationByStationId(deleteByStationIdReqBO.getStationIds());
        // Null and empty lists both count as unused; one matching row for any single requested id
        // is enough to reject the whole batch.
        if (stationBOS!=null&&stationBOS.size()>0){
            throw new ZTBusinessException("岗位已被使用，无法删除！");
        }

        //校验 该岗位是否已绑定业务
        List<StationBO> stationBOSBind= stationConfigMapper.selectBindStationByStationId(deleteByStationIdReqBO.getStationIds());

        if (stationBOSBind!=null&&stationBOSBind.size()>0){
            throw new ZTBusinessException("岗位已被使用，无法删除！");
        }

        //校验 该岗位是否已有配置
        List<StationBO> stationBOSConfig=stationConfigMapper.selectConfigStationByStationId(deleteByStationIdReqBO.getStationIds());
        // This is the last guard; the delete below runs only after all three lookups came back
        // null or empty.
        if (stationBOSConfig!=null&&stationBOSConfig.size()>0){
            throw new ZTBusinessException("岗位已被使用，无法删除！");
        }

        //删除岗位
        stationMapper.deleteByStationId(deleteByStationIdReqBO.getStationIds());

    }
}
