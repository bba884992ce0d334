/*
 * Declares the MyBatis statements for user rows and the data tied to them: lookups by id, login
 * name, cellphone, email, organisation, station and role; status, password and profile updates;
 * external-system id mappings; single and batch inserts; and registration counts. Each call runs
 * one mapped statement and keeps no state, so any ordering between calls is up to the caller.
 * Multi-argument methods expose only their @Param names to the SQL, and unnamed extra arguments
 * such as Page are reachable only by position.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.dao.po.StoreInfoPO;
import com.quanovio.authority.manager.bo.ManagerSearchReqBO;
import com.quanovio.authority.organization.bo.DictOrganizationQryUserReqBO;
import com.quanovio.authority.organization.bo.DictOrganizationQryUserRspBO;
import com.quanovio.authority.po.SysUserPO;
import com.quanovio.authority.po.UserIdAndUserRolePO;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.role.bo.DictRoleQueryUserReqBO;
import com.quanovio.authority.role.bo.DictRoleQueryUserRspBO;
import com.quanovio.authority.role.bo.DictRoleUserExportRspBO;
import com.quanovio.authority.role.bo.UserBO;
import com.quanovio.authority.user.bo.OrgUser;
import com.quanovio.authority.user.bo.SelAddUpdUsersByTimeReqBO;
import com.quanovio.authority.user.bo.SelectByNameOrLogNameWebRspBO;
import com.quanovio.authority.user.bo.SelectByOrgAndRoleWebReqBO;
import com.quanovio.authority.user.bo.SelectExtSysUserWebReqBO;
import com.quanovio.authority.user.bo.SelectExtSysUserWebRspBO;
import com.quanovio.authority.user.bo.SelectPublicUserInfoReqBO;
import com.quanovio.authority.user.bo.SelectPublicUserInfoRspBO;
import com.quanovio.authority.user.bo.SelectSearchByUserInfoReqBO;
import com.quanovio.authority.user.bo.SelectUserByCellphoneBO;
import com.quanovio.authority.user.bo.SelectUserByLoginNameRspBO;
import com.quanovio.authority.user.bo.SelectUserByRoleAndOrgReqBO;
import com.quanovio.authority.user.bo.SelectUserByRoleAndOrgWebReqBO;
import com.quanovio.authority.user.bo.SelectUserByStationAndOrgReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoByUserIdAndUserRoleWebReqBO;
import com.quanovio.authority.user.bo.SelectUserInfoRspBO;
import com.quanovio.authority.user.bo.SelectUserInfoWebBO;
import com.quanovio.authority.user.bo.SelectUserInfoWebRspBO;
import com.quanovio.authority.user.bo.SelectUserOrgAndAuthIdentityPageWebReqBO;
import com.quanovio.authority.user.bo.SelectUserOrgAndAuthIdentityWebReqBO;
import com.quanovio.authority.user.bo.UpdateExtSysUserWebReqBO;
import com.quanovio.authority.user.bo.UpdatePublicUserBOReq;
import com.quanovio.authority.user.bo.UpdateUserBOReq;
import com.quanovio.authority.user.bo.UserIdBO;
import com.quanovio.authority.user.bo.UserInfo;
import com.quanovio.authority.user.bo.UserInfoByOrgReqBO;
import com.quanovio.plugin.db.Page;

import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * MyBatis binds each method to the statement whose id is this interface's name plus the method
 * name, so method names must stay unique; overloading one would not give two statements.
 */
@Mapper
public interface UserMapper {

    /**
     * Returns null when no user row matches.
     */
    UserPO selectUserInfo(@Param("userId") Long userId);

    /**
     * 模糊查询用户信息
     *
     * @param reqBO 入参
     * @param page  分页类
     * @return 列表
     */
    List<UserPO> selectSearchByUser(@Param("reqBO") SelectSearchByUserInfoReqBO reqBO, @Param("page") Page<Map<String, Object>> page);

    /**
     * 根据账号id改变状态至停用
     *
     * @param userIdBO 入参
     * @return 返回成功变更条数
     */
    Integer updateStopUserByUserId(UserIdBO userIdBO);

    /**
     * 根据账号id改变状态至启用
     *
     * @param userIdBO 入参
     * @return 返回成功变更条数
     */
    Integer updateReopenUserByUserId(UserIdBO userIdBO);

    /**
     * 根据账号id修改用户密码
     *
     * @param userPO 入参
     * @return 返回成功变更条数
     */
    Integer updatePwdByUserId(UserPO userPO);

    /**
     * 根据账号id修改用户除密码之外信息
     *
     * @param updateUserBOReq 入参
     */
    Integer updateUserByUserId(UpdateUserBOReq updateUserBOReq);

    /**
     * 新增用户
     *
     * @param userPO 入参
     */
    Integer insertUser(UserPO userPO);

    /**
     * 查询某一时间段内增加或者更改的数据
     *
     * @param selAddUpdUsersByTimeReqBO 入参
     */
    List<SelectUserInfoWebBO> selAddUpdUsersByTime(SelAddUpdUsersByTimeReqBO selAddUpdUsersByTimeReqBO);

    /**
     * 查询用户的默认组织id
     *
     * @param userId 请求入参
     * @return 返回查询到的默认组织id
     */
    Long selectUserMOrgIdByUserId(@Param("userId") Long userId);

    /**
     * 查询部门下的人员信息
     *
     * @param treeId 请求入参
     * @return 查询到的列表
     */
    List<UserBO> selectUserByOrgId(@Param("orgId") Long treeId);

    /**
     * The unannotated Page is reachable in the SQL only by position, as param3, while the first
     * Long is bound as orgId whatever its Java name.
     */
    List<UserBO> selectUserByOrgIdAndLoginName(@Param("orgId") Long oParseLong, @Param("memName") String memName, Page<UserBO> page);

    /**
     * Returns void, so the caller cannot tell whether any row for userId was changed; the same
     * holds for the other void writes in this interface.
     */
    void updateTypeByUserId(@Param("userId") Long userId, @Param("type") String type);

    /**
     * The returned Integer is the affected row count, so 0 means the statement matched no row.
     */
    Integer updateByPrimaryKeySelective(UserPO userPO);

    List<OrgUser> queryManager(ManagerSearchReqBO reqBO, Page<Map<String, Object>> page);

    /**
     * Returns a single row: a login name matching several rows makes MyBatis throw, and no match
     * gives null. checkUserByLoginName returns every match as a list.
     */
    SelectUserByLoginNameRspBO selectUserByLoginName(@Param("loginName") String loginName);

    List<SelectUserByLoginNameRspBO> checkUserByLoginName(@Param("loginName") String loginName);

    /**
     * May return several users for one cellphone, unlike selectUserByCellPhoneAndSource, which
     * expects at most one.
     */
    List<SelectUserByCellphoneBO> selectUserByCellphone(@Param("cellphone") String cellphone,@Param("isManager") String isManager);

    /**
     * Binds the phone as cellPhone, whereas its neighbours use cellphone; no match gives null, and
     * several matches make MyBatis throw.
     */
    SelectUserByCellphoneBO selectUserByCellPhoneAndSource(@Param("cellPhone") String cellPhone,@Param("source") Integer source);

    SelectUserByLoginNameRspBO queryUserByCellphone(@Param("cellphone") String cellphone);

    List<SelectUserByLoginNameRspBO> queryUserByEmail(@Param("email") String email);

    void deleteUserByUserId(@Param("userId") Long userId);

    /**
     * mOrgId and userId are both Long and bound by name, so swapping the arguments still compiles;
     * the result is the changed-row count.
     */
    Integer updatemOrgIdByUserId(@Param("mOrgId") Long mOrgId,@Param("userId") Long userId);

    /**
     * The result is a boxed Long and is null when no row matches the extId and type pair, so check
     * it before unboxing.
     */
    Long getUserIdByExtId(@Param("extId") String extId,@Param("type") String type);

    /**
     * Returns the inserted row count; getUserIdByExtId reads the userId back from extId and type,
     * and selectExtUserId returns a String from userId and type.
     */
    Integer insertExtUser(@Param("userId") Long userId,@Param("extId") String extId,@Param("type") String type);

    /**
     * Returns null when the user has no row for this type, and throws if several rows match.
     */
    String selectExtUserId(@Param("userId") Long userId,@Param("type") String type);

    /**
     * The request is bound as selectExtSysUserWebReqBO, so the SQL must prefix its fields with
     * that name.
     */
    List<SelectExtSysUserWebRspBO> selectListExtUser(@Param("selectExtSysUserWebReqBO") SelectExtSysUserWebReqBO selectExtSysUserWebReqBO);

    /**
     * The SQL reaches the request's fields through updateExtSysUserWebReqBO and the new id as
     * newUserId.
     */
    void updateExtUser(@Param("newUserId") Long newUserId,@Param("updateExtSysUserWebReqBO") UpdateExtSysUserWebReqBO updateExtSysUserWebReqBO);

    void deleteByExtSysUser(@Param("userId") Long userId);

    void deleteUserStation(@Param("userId") Long userId);

    List<SelectUserInfoWebRspBO> selectUserByStationOrg(@Param("stationCode") String stationCode,@Param("orgId") Long orgId);

    /**
     * selectUserInfoByOrgTreePath takes the same condition and authIdentity Strings, keyed by
     * orgTreePath instead of orgId.
     */
    List<SelectUserInfoWebBO> selectUserInfoByOrgId(@Param("orgId") Long orgId,@Param("condition") String condition,@Param("authIdentity") String authIdentity);

    /**
     * A raw Map argument: its keys act as parameter names, and nothing in Java checks that the
     * needed keys are present.
     */
    List<SelectUserInfoRspBO> selectByCondition(Map<String, Object> param);

    List<SelectUserInfoWebRspBO> selectByOrgAndRole(SelectByOrgAndRoleWebReqBO selectByOrgAndRoleWebReqBO);

    List<SelectByNameOrLogNameWebRspBO> selectByNameOrLogName(Map<String, Object> param,Page page);

    List<SelectUserInfoWebBO> selectUserInfoByIds(@Param("userIds") List<Long> userIds);

    List<SelectUserInfoWebBO> selectUserWebList(Map<String, Object> param);

    Integer insertConditionExtUser(Map<String, Object> param);

    List<SelectPublicUserInfoRspBO> selectPublicUserInfo(@Param("reqBO") SelectPublicUserInfoReqBO reqBO, Page page);

    Integer updatePublicUserByUserId(UpdatePublicUserBOReq reqBO);

    int updatePersonCellPhoneNull(@Param("cellPhone") String cellPhone,@Param("typeRange") Integer typeRange);

    List<SelectUserInfoWebBO> selectUserInfoByOrgTreePath(@Param("orgTreePath") String orgTreePath,@Param("condition") String condition,@Param("authIdentity") String authIdentity);

    /**
     * Single-row lookup: null when the tenant has no match, a MyBatis exception when it has
     * several.
     */
    UserPO selectTenantManage(@Param("tenantId") Long tenantId);

    /**
     * The norUserId list is bound under the plural name norUserIds.
     */
    Long selectDayRegisterCounts(@Param("startDate") String startDate, @Param("endDate") String endDate, @Param("types") List<String> registerUserTypes, @Param("registerTypes") List<String> registerTypes, @Param("norUserIds") List<Long> norUserId);

    Long selectAllRegisterCounts(@Param("types") List<String> registerUserTypes, @Param("registerTypes") List<String> registerTypes, @Param("norUserIds") List<Long> norUserId);

    Integer updatePwdToOthers(UserPO userPO);

    /**
     * loginName is bound under the name extUserId.
     */
    void deleteExtUser(@Param("extUserId") String loginName,@Param("extSystemType") String extSystemType);

    List<UserPO> selectUserByRoleAndOrg(SelectUserByRoleAndOrgWebReqBO reqBO, Page page);

    /**
     * Unpaged form of selectUserOrgAndAuthIdentityPage; as the only argument, its request's
     * properties are bound by bare name.
     */
    List<UserPO> selectUserOrgAndAuthIdentity(SelectUserOrgAndAuthIdentityWebReqBO reqBO);

    List<UserPO> selectUserOrgAndAuthIdentityPage(SelectUserOrgAndAuthIdentityPageWebReqBO reqBO, Page page);

    void updateUserLoginFlag(UserPO userPO);

    Integer selectUserCounts(UserPO uPO);

    /**
     * A single unannotated List is exposed to the SQL as list or collection.
     */
    void insertBatch(List<UserPO> userPOS);

    List<UserIdAndUserRolePO> selectUserInfoByUserIdAndUserRole(SelectUserInfoByUserIdAndUserRoleWebReqBO selectUserInfoByUserIdAndUserRoleWebReqBO);

    /**
     * Despite the Long type, MyBatis returns the affected row count here, not a generated key.
     */
    Long insertPwd(@Param("pass") String pass,@Param("userId") Long userId,@Param("loginName") String loginName,@Param("cellPhone") String cellPhone);

    void updatePwd(@Param("pass") String pass,@Param("userId") Long userId);

    /**
     * A single unannotated request object, so its properties are bound by bare name;
     * selectByRoleAndOrg on the next line works the same way.
     */
    List<SelectUserInfoWebRspBO> selectUserByStationAndOrg(SelectUserByStationAndOrgReqBO selectUserByStationWebReqBO);
    List<SelectUserInfoWebRspBO> selectByRoleAndOrg(SelectUserByRoleAndOrgReqBO selectUserByStationWebReqBO);
    List<SelectUserByLoginNameRspBO> selectUserByLoginNameList(@Param("loginNameList") List<String> loginNameList);

    /**
     * organizationIds is bound as orgIds for the SQL to iterate; the count returns as a boxed
     * Integer.
     */
    Integer countByOrgIds(@Param("orgIds") List<Long> organizationIds);

    List<DictRoleUserExportRspBO> selectRoleUsers();

    /**
     * Narrows selectRoleUsers by role ids, which are passed as Strings rather than Longs.
     */
    List<DictRoleUserExportRspBO> selectRoleUsersByRoleIds(@Param("roleIds") List<String> roleIds);

    /**
     * orderBy is a String bound by name; the unannotated Page is reachable as param3.
     */
    List<DictOrganizationQryUserRspBO> queryDepartmentUser(@Param("reqBO") DictOrganizationQryUserReqBO reqBO, @Param("orderBy") String orderBy, Page<DictOrganizationQryUserRspBO> page);

    List<DictRoleQueryUserRspBO> queryUserByRoleId(@Param("reqBO") DictRoleQueryUserReqBO reqBO, @Param("roleId") Long roleId);

    /**
     * Paged form of queryUserByRoleId with the same two named arguments and the Page as param3.
     */
    List<DictRoleQueryUserRspBO> pageQueryUserByRoleId(@Param("reqBO") DictRoleQueryUserReqBO reqBO, @Param("roleId") Long roleId, Page<DictRoleQueryUserRspBO> page);

    List<DictRoleQueryUserRspBO> queryUserByAuthIdentity(@Param("reqBO") DictRoleQueryUserReqBO reqBO);

    /**
     * The list reaches the SQL as list or collection, not as userList.
     */
    int batchInsert(List<SysUserPO> userList);

    /**
     * The userId list is bound under the plural name userIds.
     */
    List<DictOrganizationQryUserRspBO> searchByUserIds(@Param("userIds") List<Long> userId);

    /**
     * Unlike batchInsert and insertBatch, this list is bound by name, so the SQL iterates userPOs.
     */
    int insertUserByBatch(@Param("userPOs") List<UserPO> userPOs);

    List<UserInfo> selectStoreUserByOrgId(@Param("orgId") Long orgId);

    List<UserInfo> selectSearchByOrgId(@Param("orgId") Long orgId);

    List<UserInfo> qryStoreUserByShopId(@Param("shopId") Long shopId);

    List<StoreInfoPO> qryStoreInfoByUserId(@Param("userId") Long userId);

    List<UserPO> selectMakeListPersonInfoBatch(@Param("orgIds") List<Long> orgIds);

    List<SelectUserInfoRspBO> selectSalesmanByOrg(UserInfoByOrgReqBO userInfoByOrgReqBO);

    /**
     * Takes user ids as Strings, while searchByUserIds and selectUserInfoByIds take Longs.
     */
    List<UserInfo> selectUserListByUserIds(@Param("userIds") List<String> userIds);

    /**
     * Same signature as selectUserListByUserIds; any difference between them lies in their mapped
     * SQL.
     */
    List<UserInfo> selectUserListByUserIds2(@Param("userIds") List<String> userIds);

    /**
     * Single-row lookup by login name, like selectUserByLoginName: no match gives null and several
     * matches throw.
     */
    SelectUserByLoginNameRspBO selectUserByLoginNameNoStatus(@Param("loginName") String loginName);

    /**
     * Returns one String per result row and an empty list, not null, when nothing matches.
     */
    List<String> selectCellPhoneByCellPhones(@Param("cellPhones") List<String> cellPhones);
}
