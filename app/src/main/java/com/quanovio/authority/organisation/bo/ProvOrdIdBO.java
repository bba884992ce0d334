/*
 * Carries a parent node id, a search type and four string flags on top of UserInfoBaseBO. The
 * fields are plain and mutable, with no defaults or checks. Each value stays null until its setter
 * runs, and each getter returns exactly what was last set.
 */
package com.quanovio.authority.organisation.bo;

import com.tydic.newretail.bo.UserInfoBaseBO;

/**
 * @description: 获取省订单id及独立组织的Bo
 * @messageModel: ProvOrdIdBO
 */
public class ProvOrdIdBO extends UserInfoBaseBO {


	/**
	 * This serialization id is fixed, so streams written earlier still match this class when
	 * fields are only added.
	 */
	private static final long serialVersionUID = 318399374157993931L;
	//父节点id
	private Long parentId;
	//组织类型
	private String searchType;

	//是否允许独立营销
	private String isEditRecBossSales;
	//是否允许独立进销存
	private String isEditRecBossStock;
	//是否允许独立同步库存
	private String isEditSyncBossStock;
	//是否同步wms库存
	private String isSyncScmSales;

	/**
	 * The four flag fields are Strings with no allowed values fixed here, so whatever text a
	 * caller sets comes back unchanged from the matching getter.
	 */
	public String getIsEditRecBossSales() {
		return isEditRecBossSales;
	}

	public void setIsEditRecBossSales(String isEditRecBossSales) {
		this.isEditRecBossSales = isEditRecBossSales;
	}

	public String getIsEditRecBossStock() {
		return isEditRecBossStock;
	}

	public void setIsEditRecBossStock(String isEditRecBossStock) {
		this.isEditRecBossStock = isEditRecBossStock;
	}

	public String getIsEditSyncBossStock() {
		return isEditSyncBossStock;
	}

	public void setIsEditSyncBossStock(String isEditSyncBossStock) {
		this.isEditSyncBossStock = isEditSyncBossStock;
	}

	public String getIsSyncScmSales() {
		return isSyncScmSales;
	}

	public void setIsSyncScmSales(String isSyncScmSales) {
		this.isSyncScmSales = isSyncScmSales;
	}

	public String getSearchType() {
		return searchType;
	}

	public void setSearchType(String searchType) {
		this.searchType = searchType;
	}

	public Long getParentId() {
		return parentId;
	}

	public void setParentId(Long parentId) {
		this.parentId = parentId;
	}

	/**
	 * Prints only the fields declared in this class, because super.toString() is not called, so
	 * nothing inherited from UserInfoBaseBO appears. A null string field shows as 'null' in
	 * quotes.
	 */
	@Override
	public String toString() {
		return "ProvOrdIdBO{" +
				"parentId=" + parentId +
				", searchType='" + searchType + '\'' +
				", isEditRecBossSales='" + isEditRecBossSales + '\'' +
				", isEditRecBossStock='" + isEditRecBossStock + '\'' +
				", isEditSyncBossStock='" + isEditSyncBossStock + '\'' +
				", isSyncScmSales='" + isSyncScmSales + '\'' +
				'}';
	}
}
