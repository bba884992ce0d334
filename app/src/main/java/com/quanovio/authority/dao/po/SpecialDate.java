/*
 * Serializable holder for one date entry scoped by tenantId, with a day, a name, two Integer
 * codes, and creator and updater ids with their times. Every accessor stores or returns the field
 * directly with no validation.
 */
package com.quanovio.authority.dao.po;

import java.io.Serializable;
import java.util.Date;

/**
 * 特交日PO
 */
public class SpecialDate implements Serializable {
	
	private static final long serialVersionUID = 5070816970730046827L;
	
	private Long dayId;
	
	/**
	 * The Date is kept by reference: getSpecialDay returns the same object, so a caller calling
	 * setTime on it changes this entry too; the same holds for creatTime and updateTime.
	 */
	private Date specialDay;
	
	/**
	 * dayType and type are separate Integer codes; nothing here limits their values or ties one to
	 * the other.
	 */
	private Integer dayType;
	
	private String dayName;
	
	private Integer type;
	
	private Long creatUserId;
	
	private Date creatTime;
	
	private Long updateUserId;
	
	private Date updateTime;

	private Long tenantId;
	
	public Long getDayId() {
		return dayId;
	}

	public void setDayId(Long dayId) {
		this.dayId = dayId;
	}

	public Date getSpecialDay() {
		return specialDay;
	}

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

	public Integer getDayType() {
		return dayType;
	}

	public void setDayType(Integer dayType) {
		this.dayType = dayType;
	}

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
