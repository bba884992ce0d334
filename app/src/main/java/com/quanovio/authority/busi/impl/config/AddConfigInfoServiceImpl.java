/*
 * Builds configuration-item records from request objects and hands them to ConfigInfoMapper.
 * Adding marks the item enabled and stamps a creation time. Updating copies the id, name, remark
 * and state, and stamps an update time.
 */
package com.quanovio.authority.busi.impl.config;

import com.quanovio.authority.config.bo.AddConfigInfoReqBo;
import com.quanovio.authority.config.service.AddConfigInfoService;
import com.quanovio.authority.dao.ConfigInfoMapper;
import com.quanovio.authority.dao.po.ConfigInfoPO;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AddConfigInfoServiceImpl implements AddConfigInfoService {

	@Autowired
	ConfigInfoMapper configInfoMapper;

	@Override
	public void AddConfigInfo(AddConfigInfoReqBo addConfigInfoReqBo) {

		// New items always start with status 1 and the current time as creation time, whatever the
		// request holds.
		ConfigInfoPO configInfoPO = new ConfigInfoPO();
		configInfoPO.setConfigName(addConfigInfoReqBo.getConfigName());
		configInfoPO.setConfigCode(addConfigInfoReqBo.getConfigCode());
		configInfoPO.setRemark(addConfigInfoReqBo.getRemark());
		configInfoPO.setStatus(1);
		configInfoPO.setCreatTime(new Date());
		configInfoMapper.addConfigInfo(configInfoPO);
	}

	@Override
	public void updateConfigInfo(AddConfigInfoReqBo updateConfigInfoReqBo) {
		updateConfigInfoReqBo.getConfigId();
		ConfigInfoPO configInfoPO = new ConfigInfoPO();
		// The request's id selects the row to change; configCode is not copied here, so this
		// method never supplies a new code.
		configInfoPO.setConfigId(updateConfigInfoReqBo.getConfigId());
		configInfoPO.setConfigName(updateConfigInfoReqBo.getConfigName());
		configInfoPO.setRemark(updateConfigInfoReqBo.getRemark());
		configInfoPO.setStatus(updateConfigInfoReqBo.getState());
		configInfoPO.setUpdateTime(new Date());
		configInfoMapper.updateConfigInfo(configInfoPO);

	}

}
