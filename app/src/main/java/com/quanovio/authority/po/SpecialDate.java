/*
 * Serializable entity for one special date per tenant. It holds the day, a day-type code, a
 * description, a second type code, and creator and updater ids with timestamps. Accessors only
 * assign and return references and check nothing.
 */
package com.quanovio.authority.po;

import java.io.Serializable;
import java.util.Date;

/**
 * 特殊日期实体类
 */
public class SpecialDate implements Serializable {
	
	/**
	 * The explicit serialVersionUID keeps serialized instances compatible while the field set
	 * stays compatible.
	 */
	private static final long serialVersionUID = 5070816970730046827L;
	
	/**
	 * id
	 */
	private Long dayId;
	
	/**
	 * 特殊日期
	 */
	private Date specialDay;
	
	/**
	 * 特殊日期类型
	 */
	private Integer dayType;
	
	/**
	 * 日期描述
	 */
	private String dayName;
	
	/**
	 * 类型
	 */
	private Integer type;
	
	/**
	 * 创建人id
	 */
	private Long creatUserId;
	
	/**
	 * 创建时间
	 */
	private Date creatTime;
	
	/**
	 * 更新人id
	 */
	private Long updateUserId;
	
	/**
	 * 更新时间
	 */
	private Date updateTime;

	/**
	 * 租户
	 */
	private Long tenantId;

	
	// getter and setter
	public Long getDayId() {
		// The id is a boxed Long and is null until assigned.
		return dayId;
	}

	public void setDayId(Long dayId) {
		this.dayId = dayId;
	}

	/**
	 * Returns the stored Date reference itself, so a caller that mutates it changes this entity.
	 */
	public Date getSpecialDay() {
		return specialDay;
	}

	/**
	 * Keeps the caller's Date object rather than a copy, so later changes to it show up here.
	 */
	public void setSpecialDay(Date specialDay) {
		this.specialDay = specialDay;
	}

	public Long getCreatUserId() {
		return creatUserId;
	}

	public void setCreatUserId(Long creatUserId) {
		this.creatUserId = creatUserId;
	}

	public Date getCreatTime() {
		return creatTime;
	}

	public void setCreatTime(Date creatTime) {
		this.creatTime = creatTime;
	}

	public Long getUpdateUserId() {
		return updateUserId;
	}

	public void setUpdateUserId(Long updateUserId) {
		this.updateUserId = updateUserId;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * dayType and type are separate Integer codes, and neither accessor maps a code to a meaning.
	 */
	public Integer getDayType() {
		return dayType;
	}

	public void setDayType(Integer dayType) {
		this.dayType = dayType;
	}

	/**
	 * The tenant id is a boxed Long and is null when never set.
	 */
	public Long getTenantId() {
		return tenantId;
	}

	public void setTenantId(Long tenantId) {
		this.tenantId = tenantId;
	}

	public String getDayName() {
		return dayName;
	}

	public void setDayName(String dayName) {
		this.dayName = dayName;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}
	
}
