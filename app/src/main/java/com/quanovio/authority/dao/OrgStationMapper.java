/*
 * MyBatis mapper tying stations to organization tree paths, with insert, delete and single lookup
 * by one path and station.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.po.OrgStationPO;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

@Mapper
public interface OrgStationMapper {

    int insert(OrgStationPO orgStationPO);

    /**
     * Takes a list of tree paths, so one call can check a station across several organizations.
     */
    List<OrgStationPO> selectBy(@Param("orgTreePaths") List<String> orgTreePaths, @Param("stationId") Long stationId);

    int deleteByOrgTreePathAndStation(@Param("orgTreePath") String orgTreePath, @Param("stationId") Long stationId);

    OrgStationPO selectByOrgTreePathAndStation(@Param("orgTreePath") String orgTreePath, @Param("stationId") Long stationId);

}
