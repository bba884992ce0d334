package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrgStorehouseBO;
import com.quanovio.authority.organisation.bo.OrganisationRedisBO;
import com.quanovio.authority.organisation.bo.OrganisationStoreBO;
import com.quanovio.authority.organisation.bo.SelectOrgInfoReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgStorehouseReqBO;
import com.quanovio.authority.organisation.bo.SelectStoreInfoReqBO;
import com.quanovio.authority.organisation.bo.SelectStoreInfoRspBO;
import com.tydic.newretail.toolkit.bo.RspBaseTBO;
import com.tydic.newretail.toolkit.bo.RspBatchBaseBO;

import java.util.List;

/**
 * 描述：门店列表查询
 */
public interface SelectStoreInfoListService {
	/**
	 * 查询门店列表信息
	 * @param requestbo
	 * @return
	 */
	SelectStoreInfoRspBO selectStoreInfoList(
			SelectStoreInfoReqBO requestbo);

	/**
	 * 查询机构信息
	 * @param requestbo
	 * @return
	 */
	OrganisationStoreBO selectOrgInfoByStoreId(
			SelectOrgInfoReqBO requestbo);

	/**
	 * 查询仓库信息
	 * @param selectOrgInfoReqBO
	 * @return
	 */
	OrgStorehouseBO selectStorehouseByStoreId(SelectOrgInfoReqBO selectOrgInfoReqBO);

	/**
	 * 查询门店数据到redis
	 * @return
	 */
	List<OrganisationRedisBO> selectOrgInfoByAllStoreId();

	/**
	 * 通过门店Id查询机构redis数据
	 * @return
	 */
	OrganisationRedisBO selectOrgCacheInfoByStoreId(String storeId);

	/**
	 * 查询门店距离排序列表
	 * @param reqbo
	 * @return
	 */
	RspBatchBaseBO<OrganisationStoreBO> listShopDistanceSort(SelectOrgInfoReqBO reqbo);

}
