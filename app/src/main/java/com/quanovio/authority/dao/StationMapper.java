/*
 * Declares the MyBatis mapper for station records, the links between stations and users, and user
 * lookups by station code, id or organisation path. MyBatis supplies the implementation for the
 * @Mapper interface, tying each method to a mapped statement of the same name. The statements see
 * arguments by their @Param names, by property names of a lone request object, or by generic
 * param1 and param2 names when two arguments are unannotated. Paged queries take a Page argument
 * next to their filters, and the interface itself holds no state between calls.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.po.Station;
import com.quanovio.authority.role.bo.UserBO;
import com.quanovio.authority.station.bo.OrgStationBO;
import com.quanovio.authority.station.bo.SelectStationAlreadyAndNorUserReqBO;
import com.quanovio.authority.station.bo.SelectStationsByBusiCodeAndUserIdServiceReqBO;
import com.quanovio.authority.station.bo.SelectStationsByStationCodePageReqBO;
import com.quanovio.authority.station.bo.SelectUserByStationCodeReqBO;
import com.quanovio.authority.station.bo.SelectUserByStationWebReqBO;
import com.quanovio.authority.station.bo.StationBO;
import com.quanovio.authority.station.bo.StationWebBO;
import com.quanovio.authority.user.bo.SearchUserInfoBO;
import com.quanovio.authority.user.bo.SelectUserInfoWebRspBO;
import com.quanovio.authority.user.bo.UserAuthReqBO;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 岗位的操作
 */
@Mapper
public interface StationMapper {
    /**
     * 根据ID删除岗位基本信息
     *
     * @param id
     * @return
     */
    int deleteByPrimaryKey(Long id);

    /**
     * 新增一条岗位基本信息
     * @param record
     * @return
     */
    int insert(Station record);

    /**
     * 根据岗位ID查询岗位基本信息
     * @param stationId
     * @return
     */
    Station selectByPrimaryKey(Long stationId);

    /**
     * 根据岗位ID修改岗位基本信息
     * @param record
     * @return
     */
    int update(Station record);
    /**
     * 恢复岗位信息
     * @param stationId
     * @return
     */
    int restartByStationId(Long stationId);

    /**
     * 通过stationId修改一些岗位的状态
     * @param stationIds
     * @param status 岗位状态
     * @return
     */
    int changeStatusByStationId(@Param("stationIds") List<Long> stationIds, @Param("status") Integer status);

    /**
     * 通过stationId查询用户岗列表
     * @param IdList
     * @return
     */
    List<StationBO> selectUserStationByStationId(@Param("stationIds") List<Long> IdList);

    /**
     * 根据stationID批量删除用户岗
     * @param stationIdList
     * @return
     */
    int deleteByStationId(@Param("stationIds") List<Long> stationIdList);

    /**
     * 根据用户信息查询所有岗位列表
     * @param stationName
     * @param tenantName
     * @param status
     * @param tid
     * @param page
     * @return
     */
    List<StationBO> selectStationPage(@Param("stationName") String stationName,
                                      @Param("tenantName") String tenantName,
                                      @Param("status") Integer status,
                                      @Param("title") String tid,
                                      Page page);


    /**
     * Mirrors selectStationPage but filters by a Long tenantId instead of a tenant name; the tid
     * argument again reaches the statement under the name title.
     */
    List<StationBO> selectStationPageByTwoAdmin(@Param("stationName") String stationName,
                                      @Param("tenantId") Long tenantId,
                                      @Param("status") Integer status,
                                      @Param("title") String tid,
                                      Page page);
    /**
     * 查询所选机构下岗位列表
     * @param stationName
     * @param orgTreePaths 机构树路径集合
     * @param status
     * @param tid
     * @param page
     * @return
     */
    List<OrgStationBO> selectStationPageByOrg(@Param("stationName") String stationName,
                                                @Param("orgTreePaths") List<String> orgTreePaths,
                                                @Param("status") Integer status,
                                                @Param("title") String tid,
                                                Page page);

    /**
     * 根据用户id查询岗位列表
     * @param userId
     * @return
     */
    List<StationBO> selectUserStation(@Param("userId") Long userId);

    /**
     * The request object is the sole argument, so the statement reads its properties directly.
     */
    List<UserBO> selectAlreadyUser(SelectStationAlreadyAndNorUserReqBO selectStationAuth);

    /**
     * Takes three named ids and returns the inserted-row count, so a zero means nothing was
     * written.
     */
    int saveStationAuth(@Param("authId") Long authId, @Param("stationId") Long stationId, @Param("userId") Long userId);

    /**
     * Identifies the link by the stationId and userId pair and returns how many rows were removed.
     */
    int deleteStationAuth(@Param("stationId") Long stationId, @Param("userId") Long userId);

    List<StationWebBO> selectStationList(@Param("applicationCode") String applicationCode);

    /**
     * This and selectUserByStationBindRole take the same stationCode input and differ only in
     * their bound statements.
     */
    List<SelectUserInfoWebRspBO> selectUserByStation(@Param("stationCode") String stationCode);

    List<SelectUserInfoWebRspBO> selectUserByStationBindRole(@Param("stationCode") String stationCode);

    /**
     * Shares its request type with selectUserByStationCode but returns SelectUserInfoWebRspBO rows
     * instead of SearchUserInfoBO.
     */
    List<SelectUserInfoWebRspBO> selectUserByStationOrgPath(SelectUserByStationCodeReqBO reqBO);

    /**
     * Each of the three filters is bound by name, and a null value is passed through to the
     * statement as is.
     */
    List<StationWebBO> selectTenantStations(@Param("tenantId") Long tenantId,@Param("stationCode") String stationCode,@Param("stationName") String stationName);

    List<SearchUserInfoBO> selectUserByStationCode(SelectUserByStationCodeReqBO reqBO);

    List<StationWebBO> selectTenantStationsByName(@Param("tenantId") Long tenantId, @Param("stationName") String stationName);

    List<Station> selectStationByTenantId(@Param("tenantId") Long tenantId);

    List<Station> selectUserStationByStationPage(SelectStationsByStationCodePageReqBO reqBO, Page page);

    /**
     * The method name is kept as spelled, and statement lookup depends on that exact spelling.
     */
    List<StationBO> selectStationByOrgTeePath(@Param("orgTreePath") String orgTreePath);

    List<StationWebBO> selectStationByOrgId(@Param("orgId") Long orgId);

    /**
     * A single StationWebBO result means more than one matching row raises
     * TooManyResultsException, while none returns null.
     */
    StationWebBO selectStationBybuiscodeAndOrgId(@Param("stationCode") String stationCode, @Param("orgId") Long orgId);

    /**
     * As with selectUserStationByStationPage, both arguments are unannotated and reachable through
     * generic parameter names.
     */
    List<StationBO> getListBusiUserStation(SelectStationsByBusiCodeAndUserIdServiceReqBO selectStationsByBusiCodeAndUserIdServiceReqBO,Page p);

    List<StationBO> selectUserAlreadyStations(UserAuthReqBO req);

    List<SelectUserInfoWebRspBO> selectUserByStationId(SelectUserByStationWebReqBO selectUserByStationWebReqBO);

    /**
     * The Station acts as a filter whose properties the statement reads; like other single-object
     * results, it expects at most one row.
     */
    Station selectModelBy(Station condition);

    /**
     * tenantId is a String here, unlike the Long tenantId of selectStationByTenantId, and the Page
     * is bound by name as page.
     */
    List<Station> selectStationByTenantIdPage(@Param("tenantId") String tenantId, @Param("page") Page page);

    /**
     * Binds the Page by name as page, like selectStationByTenantIdPage, with stationCode as the
     * only filter.
     */
    List<Station> selectStationByStationCodePage(@Param("stationCode") String stationCode, @Param("page") Page page);
}
