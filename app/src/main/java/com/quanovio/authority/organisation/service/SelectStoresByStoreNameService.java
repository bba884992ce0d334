package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.SelectStoreAddrReqBO;
import com.quanovio.authority.organisation.bo.SelectStoreAddrRspBO;
import com.quanovio.authority.organisation.bo.SelectStoreInfoRspBO;
import com.quanovio.authority.organisation.bo.SelectStorehouseReqBO;
import com.quanovio.authority.organisation.bo.SelectStoresReqBO;
import com.quanovio.authority.organisation.bo.SmcStockhouseInfoRspBatchBO;

/**
 * 描述：查询门店详细信息
 */
public interface SelectStoresByStoreNameService {
	/**
	 * 查询门店详细信息
	 * @param requestBo
	 * @return
	 */
	SelectStoreInfoRspBO selectStoresByStoreName(
			SelectStoresReqBO requestBo);

	/**
	 * 通过地址关键字查询商家
	 * @param requestbo
	 * @return
	 */
	SelectStoreAddrRspBO selectStoresByAddress(
			SelectStoreAddrReqBO requestbo);

	/**
	 * 通过商品条码获取启用仓库信息列表
	 * @param selectStorehouseReqBO
	 * @return
	 */
	SmcStockhouseInfoRspBatchBO selectStorehouseByProCode(SelectStorehouseReqBO selectStorehouseReqBO);

}
