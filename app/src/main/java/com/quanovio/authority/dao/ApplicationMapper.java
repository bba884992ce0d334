package com.quanovio.authority.dao;

import com.quanovio.authority.po.Application;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * @Description:
 * <p>  应用信息管理  <p/>
 */
@Mapper
public interface ApplicationMapper {
    /**
     * Returns the number of deleted rows; 0 means no application had this id.
     */
    int deleteByPrimaryKey(Long applicationId);

    /**
     * Returns the number of inserted rows, not a generated id.
     */
    int insert(Application record);

    /**
     * Returns null when no application has this id.
     */
    Application selectByPrimaryKey(Long applicationId);

    /**
     * Returns the number of updated rows; 0 means no row matched the record's key.
     */
    int updateByPrimaryKey(Application record);

    /**
     * 查询有效应用
     * @return  List<Application>
     */
    List<Application> selectByValid();

    /**
     * 查询所有应用信息
     * @return List<Application>
     */
    List<Application> selectAllApplication();

    /**
     * 获取可访问应用
     * @param tenantId 应用id,租户id
     * @return  List<Application>
     */
    List<Application> selectApplicationByUser(@Param("tenantId") Long tenantId);

    /**
     * 应用标识查询应用
     * @param applicationCode 平台唯一标识
     * @return Application
     */
    Application selectByAppCode(@Param("applicationCode") String applicationCode);

    /**
     * 查询上一个平台管理应用
     * @param applicationOrder 应用顺序
     * @return Application
     */
    Application selectUpOrderApp(@Param("currentOrder") Integer applicationOrder);

    /**
     * 查询下一个平台管理应用
     * @param applicationOrder 应用顺序
     * @return Application
     */
    Application selectDownOrderApp(@Param("currentOrder") Integer applicationOrder);
}
