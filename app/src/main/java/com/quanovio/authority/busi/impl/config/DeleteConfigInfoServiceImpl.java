/*
 * Removes a configuration item and then the user links recorded for it, both keyed by the config
 * id from the request.
 */
package com.quanovio.authority.busi.impl.config;

import com.quanovio.authority.config.bo.DeleteConfigInfoReqBO;
import com.quanovio.authority.config.service.DeleteConfigInfoService;
import com.quanovio.authority.dao.ConfigInfoMapper;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class DeleteConfigInfoServiceImpl implements DeleteConfigInfoService{
	
	@Autowired
	ConfigInfoMapper configInfoMapper;

	@Override
	public void deleteConfigInfo(DeleteConfigInfoReqBO deleteConfigInfoReqBO) {
		
		// The item row is deleted first, then its user links, as two separate mapper calls.
		configInfoMapper.deleteConfigInfo(deleteConfigInfoReqBO.getConfigId());
		configInfoMapper.deleteConfigUserInfo(deleteConfigInfoReqBO.getConfigId());
	}

}
