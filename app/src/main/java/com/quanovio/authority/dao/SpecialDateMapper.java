package com.quanovio.authority.dao;

import com.quanovio.authority.workday.bo.DeleteSpecialDateByIdReqBO;
import com.quanovio.authority.workday.bo.SpecialDateBO;
import com.quanovio.authority.workday.bo.SpecialDateReqBO;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface SpecialDateMapper {
	/**
	 * 批量删除数据
	 * @param reqBO
	 * @return
	 */
	int deleteByDayId(DeleteSpecialDateByIdReqBO reqBO);


	/**
	 * Returns the inserted row count; the request object is the only parameter, so the SQL reads
	 * its properties directly.
	 */
	int insert(SpecialDateReqBO specialDateBO);
	/**
	 * Returns 0 when no row matched.
	 */
	int update(SpecialDateReqBO specialDateBO);
	/**
	 * Returns null when no special date has this id.
	 */
	SpecialDateBO selectById(Long specialDateId);
	/**
	 * 查询出节假日数据
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	List<SpecialDateBO> selectHolidayCount(@Param(value = "startTime")Date startTime,@Param(value = "endTime")Date endTime);
	/**
	 * 选择出加班的周末
	 * @param startTime
	 * @param endTime
	 * @return
	 */
	List<SpecialDateBO> selectWeekDayCount(@Param(value = "startTime")Date startTime,@Param(value = "endTime")Date endTime);
	/**
	 * 根据时间查询数据
	 * @param specialDay
	 * @return
	 */
	SpecialDateBO selectBySpecialDay(String specialDay);
	/**
	 * 根据当前时间和state的状态查询
	 * @param map
	 * @return
	 */
	SpecialDateBO selectByParame(Map<String,Object>map);

	/**
	 * The map keys must match the names used in the SQL; an empty result is an empty list, not
	 * null.
	 */
	List<SpecialDateBO> selectByDayType(Map<String,Object>map);
	/**
	 * 查询数据
	 * @param startTime
	 * @param endTime
	 * @param dayType
	 * @return
	 */
	List<String> selectDateList(@Param(value = "startTime")Date startTime,@Param(value = "endTime")Date endTime,@Param(value = "dayType")int dayType);


	/**
	 * 查询节日
	 * @param startTime
	 * @param endTime
	 * @param tenantId
	 * @return
	 */
	List<SpecialDateBO> queryHolidays(@Param(value = "startTime")Date startTime, @Param(value = "endTime")Date endTime,@Param(value = "tenantId")Long tenantId);

	/**
	 * 查询加班的周末
	 * @param startTime
	 * @param endTime
	 * @param tenantId
	 * @return
	 */
	List<SpecialDateBO> queryWeekdays(@Param(value = "startTime")Date startTime, @Param(value = "endTime")Date endTime,@Param(value = "tenantId")Long tenantId);
}
