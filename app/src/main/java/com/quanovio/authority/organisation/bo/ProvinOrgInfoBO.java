/*
 * Response built on RspBaseBO that returns a title, a selected province code, an update timestamp
 * and four string flags. The flags have the same names and types as those in ProvOrdIdBO. No field
 * has a default, so each getter returns what was last set, or null if nothing was.
 */
package com.quanovio.authority.organisation.bo;

import com.quanovio.plugin.base.bo.RspBaseBO;

import java.util.Date;

/**
 * @description: 省代码及独立组织 BO
 */
public class ProvinOrgInfoBO extends RspBaseBO {
    //标题
    private String title;
    //选中的省代码
    private String provinceCode;
    //选中节点的最大updatetime
    private Date updateTime;
    //是否允许独立营销
    private String isEditRecBossSales;
    //是否允许独立进销存
    private String isEditRecBossStock;
    //是否允许独立同步库存
    private String isEditSyncBossStock;
    //是否同步wms库存
    private String isSyncScmSales;

    /**
     * title and provinceCode are free text here, and nothing in this class checks that the code is
     * non-empty or has any format.
     */
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    /**
     * The Date object is stored and returned as the same reference, not a copy, so a caller that
     * mutates the returned Date also changes this response.
     */
    public Date getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Date updateTime) {
        this.updateTime = updateTime;
    }

	/**
	 * These flag accessors match ProvOrdIdBO one to one, so a value read from one object can be
	 * passed straight to the matching setter on the other.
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

	/**
	 * Output covers only the fields of this class, not those from RspBaseBO. updateTime is
	 * rendered by Date.toString(), so its text follows the JVM's default time zone.
	 */
	@Override
	public String toString() {
		return "ProvinOrgInfoBO{" +
				"title='" + title + '\'' +
				", provinceCode='" + provinceCode + '\'' +
				", updateTime=" + updateTime +
				", isEditRecBossSales='" + isEditRecBossSales + '\'' +
				", isEditRecBossStock='" + isEditRecBossStock + '\'' +
				", isEditSyncBossStock='" + isEditSyncBossStock + '\'' +
				", isSyncScmSales='" + isSyncScmSales + '\'' +
				'}';
	}
}
