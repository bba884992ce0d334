/*
 * Exposes one POST endpoint that binds a station to a business. It rejects a null body, then looks
 * up existing bindings for the same busiCode and stationCode pair. It inserts a new binding only
 * when that lookup returns no rows. The lookup and the insert run inside one Spring transaction.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationConfigMapper;
import com.quanovio.authority.po.StationBindPO;
import com.quanovio.authority.station.bo.AddStationBindReqBO;
import com.quanovio.authority.station.bo.SelectStationBindReqBO;
import com.quanovio.authority.station.bo.SelectStationBindRspBO;
import com.quanovio.authority.station.service.AddStationBindService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;
import com.quanovio.plugin.db.Page;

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
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.AddStationBindService")
public class AddStationBindServiceImpl implements AddStationBindService {

    private static final Logger log = LoggerFactory.getLogger(AddStationBindServiceImpl.class);
    @Autowired
    private StationConfigMapper stationConfigMapper;


    @Transactional
    @PostMapping(value = "addStationBind")
    @Override
    public void addStationBind(@RequestBody AddStationBindReqBO addStationBindReqBO) {

        if (addStationBindReqBO==null){
            throw new ZTBusinessException("入参不能为空");
        }


        // Only busiCode and stationCode are set on the query object, so the duplicate check is
        // keyed on that pair; for example, if busiCode B1 is already bound to stationCode S1, the
        // list is non-empty and the request fails.
        SelectStationBindReqBO stationBindReqBO=new SelectStationBindReqBO();

        stationBindReqBO.setBusiCode(addStationBindReqBO.getBusiCode());

        stationBindReqBO.setStationCode(addStationBindReqBO.getStationCode());

        //校验查询该岗位是否与该业务绑定
        List<SelectStationBindRspBO> selectStationBindRspBOS= stationConfigMapper.selectStationBind(stationBindReqBO,new Page());

        // ZTBusinessException must be unchecked, since the method declares no throws clause, so
        // Spring's default rollback applies and no row is inserted.
        if (selectStationBindRspBOS.size()>0){
            throw new ZTBusinessException("该业务已绑定");
        }

        // BeanMapper turns the request BO into the StationBindPO that insertStationBind writes.
        StationBindPO map = BeanMapper.map(addStationBindReqBO, StationBindPO.class);

        stationConfigMapper.insertStationBind(map);

    }
}
