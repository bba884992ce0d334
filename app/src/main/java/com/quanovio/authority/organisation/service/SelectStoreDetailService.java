package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.StoreDetailBO;

import java.util.List;

/**
 * 描述：查询门店明细信息
 */
public interface SelectStoreDetailService {
	/**
	 * 查询门店信息
	 * @return
	 */
	List<StoreDetailBO> selectStoreDetail();

	/**
	 * 查询前一天门店信息
	 * @return
	 */
	List<StoreDetailBO> selectStoreDetailBeforeDay();
	
}
