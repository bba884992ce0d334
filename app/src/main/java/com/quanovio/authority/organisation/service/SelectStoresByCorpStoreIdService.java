package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.SelectStoreInfoRspBO;
import com.quanovio.authority.organisation.bo.SelectStoresReqBO;

/**
 * 描述：查询门店列表详细信息
 */
public interface SelectStoresByCorpStoreIdService {
	/**
	 * 查询门店列表详细信息
	 * @param requestBo
	 * @return
	 */
	SelectStoreInfoRspBO selectStoresByCorpStoreId(
			SelectStoresReqBO requestBo);

	
}
