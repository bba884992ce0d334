package com.quanovio.authority.config.service;

import com.quanovio.authority.config.bo.AddConfigInfoReqBo;

/**
 * 
 *  [新增配置]
 */
public interface AddConfigInfoService {
	 /**
	  * [新增配置]
	  * @param addConfigInfoBo
	  */
	 public void AddConfigInfo(AddConfigInfoReqBo addConfigInfoBo);
 
	 /**
	  * [编辑配置]
	  * @param addConfigInfoBo
	  */
	 public void updateConfigInfo(AddConfigInfoReqBo addConfigInfoBo);
}
