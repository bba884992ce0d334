package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.OrgStorehouseBO;
import com.quanovio.authority.organisation.bo.OrgStorehouseFregReqBO;
import com.quanovio.authority.organisation.bo.OrgStorehouseReqBO;
import com.tydic.newretail.toolkit.bo.RspBaseBO;
import com.tydic.newretail.toolkit.bo.RspBaseTBO;
import com.tydic.newretail.toolkit.bo.RspPageBaseBO;

/**
 * 查询 仓库 及 仓库的 机构及地址 信息
 *
 */

public interface OrgConsumerService {
	/**
	 * 查询 仓库 及 仓库的 机构及地址 信息
	 * @param orgStorehouseReqBO
	 * @return
	 */

	RspPageBaseBO<OrgStorehouseBO>  selectOrgStoreInfo(OrgStorehouseReqBO orgStorehouseReqBO);

	/**
	 * 新增 仓库
	 * @param orgStorehouseReqBO
	 * @return
	 */

	RspBaseBO addOrgCnsmr(OrgStorehouseReqBO orgStorehouseReqBO);

	/**
	 * 根据id 查询仓库  信息
	 * @param orgStorehouseReqBO
	 * @return
	 */

	RspBaseTBO<OrgStorehouseBO>  slectOrgCnsmr(OrgStorehouseReqBO orgStorehouseReqBO);

	/**
	 * 根据id 修改仓库  信息
	 * @param orgStorehouseReqBO
	 * @return
	 */

	RspBaseBO eitOrgCnsmr(OrgStorehouseReqBO orgStorehouseReqBO);

	/**
	 * 根据id 修改仓库 状态
	 * @param orgStorehouseReqBO
	 * @return
	 */

	RspBaseBO udteStatusOrgCnsmr(OrgStorehouseReqBO orgStorehouseReqBO);

	/**
	 * 查询 运费模板
	 * @param orgStorehouseFregReqBO
	 * @return
	 */

	OrgStorehouseBO qryOrgCnsmrFregn(OrgStorehouseFregReqBO orgStorehouseFregReqBO);


}
