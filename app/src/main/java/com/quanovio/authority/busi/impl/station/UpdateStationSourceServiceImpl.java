/*
 * Updates one station source record by primary key, mapping the POST body's fields onto a
 * StationSource entity inside a transaction.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.dao.StationSourceMapper;
import com.quanovio.authority.po.StationSource;
import com.quanovio.authority.station.bo.UpdateStationSourceReqBO;
import com.quanovio.authority.station.service.UpdateStationSourceService;
import com.quanovio.plugin.common.util.BeanMapper;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.UpdateStationSourceService")
public class UpdateStationSourceServiceImpl implements UpdateStationSourceService {

	private static final Logger log = LoggerFactory.getLogger(UpdateStationSourceServiceImpl.class);

	@Autowired
	StationSourceMapper stationSourceMapper;

	/**
	 * 修改岗位来源
	 *
	 * @param updateStationSourceReqBO
	 */
	@Transactional
	@Override
	@PostMapping("updateStationSource")
	public void updateStationSource(@RequestBody UpdateStationSourceReqBO updateStationSourceReqBO) {
		// When the body is null, this empty StationSource is what reaches the mapper. Otherwise it
		// is replaced by a new object mapped from the request, and the request's fields carry over
		// to it.
		StationSource map = new StationSource();
		if (updateStationSourceReqBO != null) {
			map = BeanMapper.map(updateStationSourceReqBO, StationSource.class);
		}
		// The row to change is picked by the primary key carried over from the request, so the
		// request must hold that key for a row to match.
		stationSourceMapper.updateByPrimaryKey(map);
	}
}
