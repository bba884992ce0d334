/*
 * Updates a station configuration row by primary key from a POST body, stamping it with the
 * operating user and the current server time before the write.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationConfigMapper;
import com.quanovio.authority.po.StationConfig;
import com.quanovio.authority.station.bo.UpdateStationConfigReqBO;
import com.quanovio.authority.station.service.UpdateStationConfigService;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.UpdateStationConfigService")
public class UpdateStationConfigServiceImpl implements UpdateStationConfigService {

	private static final Logger log = LoggerFactory.getLogger(UpdateStationConfigServiceImpl.class);

	@Autowired
	private StationConfigMapper stationConfigMapper;
    @Transactional
	@Override
	@PostMapping("updateStationConfig")
	public void updateStationConfig(@RequestBody UpdateStationConfigReqBO stationConfigReqBO) {
		// BeanMapper builds a new StationConfig from the request's matching fields. The request's
		// userId is then stored as operateUserId, and operateTime is set from the server clock at
		// call time, so any time sent by the client is not used.
		StationConfig stationConfig = BeanMapper.map(stationConfigReqBO, StationConfig.class);
		stationConfig.setOperateUserId(stationConfigReqBO.getUserId());
		stationConfig.setOperateTime(new Date());
		// The row is chosen by the key field mapped over from the request, and the fields mapped
		// or set above are what the write uses.
		stationConfigMapper.updateByPrimaryKey(stationConfig);
	}
}
