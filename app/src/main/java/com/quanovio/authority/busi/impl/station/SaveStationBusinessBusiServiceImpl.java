/*
 * Saves one station-business record from a posted request. The request is mapped onto the entity,
 * and status, creator and creation time are set on the server before a single insert. Uniqueness
 * is left to the database: a duplicate-key error on insert becomes a business exception saying the
 * station business code is repeated.
 */
package com.quanovio.authority.busi.impl.station;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.StationBusinessMapper;
import com.quanovio.authority.po.StationBusiness;
import com.quanovio.authority.station.bo.StationBusinessBO;
import com.quanovio.authority.station.service.SaveStationBusinessBusiService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;

import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DuplicateKeyException;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.station.service.SaveStationBusinessBusiService")
public class SaveStationBusinessBusiServiceImpl implements SaveStationBusinessBusiService {

	private static final Logger log = LoggerFactory.getLogger(SaveStationBusinessBusiServiceImpl.class);

	@Autowired
	private StationBusinessMapper stationBusinessMapper;

	@Transactional
	@PostMapping("saveStationBusiness")
	public void saveStationBusiness(@RequestBody StationBusinessBO stationBusinessBO){
		StationBusiness stationBusine = BeanMapper.map(stationBusinessBO,StationBusiness.class);
		// Every new record starts with the common valid status, whatever the request held.
		stationBusine.setStatus(Constants.COMMON_VALID_STATUS);
		stationBusine.setCreateUserId(stationBusinessBO.getUserId());
		stationBusine.setCreateTime(new Date());

		try{
			stationBusinessMapper.insert(stationBusine);
		}catch (DuplicateKeyException e){
			throw new ZTBusinessException("岗位业务编码不能重复");
		}

	}
}
