/*
 * Declares the MyBatis mapper through which the authority module reads and writes role rows,
 * role-to-menu links held as RoleAutoPO, and related organisation, menu and user lookups. The
 * @Mapper annotation lets MyBatis build the implementation at runtime, binding each method by its
 * fully qualified name to a mapped statement that holds the SQL. This interface fixes only the
 * names each statement may use for its arguments and the shape of each result. It keeps no fields,
 * so nothing is shared between calls and any ordering of them is up to the caller.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.menu.bo.AuthorityMenu;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.po.Role;
import com.quanovio.authority.po.RoleAutoPO;
import com.quanovio.authority.role.bo.DictQueryRoleMenuBO;
import com.quanovio.authority.role.bo.DictRoleQryReqBO;
import com.quanovio.authority.role.bo.DictRoleRspBO;
import com.quanovio.authority.role.bo.FilterRoleLevelReqBO;
import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;
import com.quanovio.authority.role.bo.RoleInfoBO;
import com.quanovio.authority.role.bo.RoleUserInfoBO;
import com.quanovio.authority.role.bo.RoleUserInfoBaseBO;
import com.quanovio.authority.role.bo.SearchRolesRspBO;
import com.quanovio.authority.role.bo.SelectByRoleNameWebRspBO;
import com.quanovio.authority.role.bo.SelectIdentityRepeatReqBO;
import com.quanovio.authority.role.bo.SelectRolesPageReqBO;
import com.quanovio.plugin.db.Page;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * 角色
 */
@Mapper
public interface RoleMapper {

    Role selectByPrimaryKey(Long roleId);

    /**
     * A single Role return means the statement must yield at most one row; MyBatis throws
     * TooManyResultsException on more and returns null on none.
     */
    Role selectByRoleName(@Param("roleName") String roleName, @Param("tenantId") Long tenantId,@Param("roleId") Long roleId);

    /**
     * Returns the affected-row count reported by the driver, so a zero tells the caller no row
     * matched the record's key.
     */
    int updateByPrimaryKey(Role record);

    /**
     * Each key of the criteria map becomes a name the statement can reference, so callers must use
     * the keys the statement expects.
     */
    List<Role> selectByRecord(Map<String, Object> selectCriteria);

    /**
     * roleType is a boxed Integer, so a null may be passed through to the statement, unlike the
     * primitive roleType of countByRoleTypeAndRoleIdIn.
     */
    List<HasAndNotGrantRoleBO> selectRoleIdsByType(@Param("roleType") Integer roleType, @Param("orgTreePath") String orgTreePath);

    List<HasAndNotGrantRoleBO> selectRoleIdsByOrgTreePath(@Param("roleType") Integer roleType, @Param("orgTreePath") String orgTreePath, @Param("tenantId") Long tenantId);

    List<AuthorityMenu> selectRoleAuthoritysService(@Param("userId") Long userId, @Param("orgTreePath") String orgTreePath);

    List<SearchRolesRspBO> selectRolesPage(@Param("roleName") String roleName, @Param("tenantNameReq") String tenantNameReq, @Param("norRoleIdentity") List<String> norRoleIdentity, @Param("userName") String userName, Page page);

    List<SearchRolesRspBO> selectAdminRolesPage(@Param("userId") Long userId, @Param("roleName") String roleName, Page page);

    /**
     * The Role is the sole unannotated argument, so the statement reads its properties directly by
     * property name.
     */
    int creatRole(Role vo);

    Role selectRoleByAuthId(@Param("authIdentity") String authIdentity);

    int stopRoleById(Long authId);

    int restartRoleById(Long authId);

    Role selectRoleById(@Param("roleId") Long roleId);

    /**
     * The void return discards the affected-row count, so a caller cannot tell whether any row
     * changed.
     */
    void updateRoleById(Long authId);

    int saveRoleAuto(@Param("authId") Long roleId, @Param("roleId") Long userId, @Param("menuId") Long menuId);

    int deleteRoleAuto(@Param("roleId") Long roleId, @Param("menuId") Long menuId);

    RoleAutoPO selectRoleAutoByRoleAndMenu(@Param("roleId") Long roleId, @Param("menuId") Long menuId);

    /**
     * The boxed Boolean is null when the statement returns no row, so unboxing it directly can
     * throw a NullPointerException.
     */
    Boolean checkRoleHasUse(@Param("roleId") Long roleId);

    int deleteRole(@Param("roleId") Long roleId);

    List<SearchRolesRspBO> selectOverAllRolesPage(@Param("roleName") String roleName, @Param("tenantNameReq") String tenantNameReq, Page page);

    List<SearchRolesRspBO> selectTenantRolesPage(@Param("tenantId") Long oParseLong, @Param("roleName") String roleName, @Param("tenantNameReq") String tenantNameReq, Page page);

    List<SearchRolesRspBO> selectOrgRolesPage(@Param("roleName") String roleName, @Param("mUserId") Long mUserId, Page page);

    List<HasAndNotGrantRoleBO> selectRoleIdsByTenantId(@Param("tenantId") Long tenantId);

    List<SelectByRoleNameWebRspBO> selectRoleByRoleName(@Param("roleName") String roleName, Page page);

    RoleInfoBO selectByRoleId(@Param("roleId") Long roleId);

    int deleteByAuthIdAndMenuId(@Param("orgTreePath") String orgTreePath, @Param("menuId") Long menuId);

    int deleteLikeByAuthIdAndMenuId(@Param("orgTreePath") String orgTreePath, @Param("menuId") Long menuId);

    int deleteRoleAutoById(@Param("authId") Long authId);

    int deleteRoleByOrg(@Param("roleIds") List<Long> roleIds);

    int stopRoleByOrg(@Param("orgTreePath") String orgTreePath, @Param("status") int status);

    List<Long> selectByOrgTreePath(@Param("orgTreePath") String orgTreePath);

    OrganisationPO selectOrgByAuthIdentity(@Param("authIdentity") String authIdentity);

    List<Role> selectIdentityRepeat(SelectIdentityRepeatReqBO selectIdentityRepeatReqBO);

    List<SearchRolesRspBO> selectOverAllRole(@Param("roleName") String roleName);

    /**
     * Integer results from these count lookups are boxed; a null from a rowless result would fail
     * on unboxing.
     */
    Integer countByRoleName(@Param("roleName") String roleName);

    Integer countByRoleNameAndRoleIdNot(@Param("roleName") String roleName, @Param("roleId") Long roleId);

    Integer countByAuthIdentity(@Param("authIdentity") String authIdentity);

    Integer countByAuthIdentityAndRoleIdNot(@Param("authIdentity") String authIdentity, @Param("roleId") Long roleId);

    /**
     * Unlike creatRole, this insert returns nothing, so the inserted row count is not available to
     * the caller.
     */
    void insert(Role role);

    /**
     * The whole list is bound as roleAutoPOS, the name the statement iterates over.
     */
    void batchInsertRoleMenu(@Param("roleAutoPOS") List<RoleAutoPO> roleAutoPOS);

    Role selectRoleByRoleId(@Param("roleId") Long roleId);

    void deleteRoleMenuByRoleIdIn(@Param("roleIds") List<Long> roleIds);

    void updateRoleByRoleId(Role record);

    List<Role> selectAllRoles();

    void updateStatusByRoleId(Role record);

    void updateDataScopeByRoleId(Role record);

    /**
     * The request object is bound as reqBO, so the statement reaches its fields as reqBO.property,
     * while createTime arrives separately as a String.
     */
    List<DictRoleRspBO> selectRolesPage2(@Param("reqBO") DictRoleQryReqBO dictRoleQryReqBO, @Param("createTime") String createTime, Page<DictRoleRspBO> page);

    List<RoleAutoPO> selectRoleMenuIdByRoleIds(@Param("roleIds") List<Long> roleIds);

    List<DictQueryRoleMenuBO> selectRoleMenusByRoleIds(List<String> ids);

    List<DictQueryRoleMenuBO> selectRoleMenus();

    Integer countByRoleIdIn(@Param("roleIds") List<Long> roleIdList);

    /**
     * The caller supplies updateTime, so the timestamp written comes from the application clock
     * rather than the database.
     */
    void deleteRoleByRoleIds(@Param("roleIds") List<Long> roleIdList, @Param("updateTime") Date updateTime);

    /**
     * The primitive int roleType can never be null here.
     */
    Integer countByRoleTypeAndRoleIdIn(@Param("roleType") int roleType, @Param("roleIds") List<Long> roleIds);

    /**
     * Ids are taken as Strings here, whereas the other roleIds lists in this interface hold Longs.
     */
    List<Role> selectByIds(@Param("roleIds") List<String> roleIds);

    List<Role> selectByRecordStatus(Role record);

    /**
     * Each row comes back as a map from column label to value rather than as a typed object.
     */
    List<Map<String, Object>> selectRolesByLoginUser(FilterRoleLevelReqBO filterRoleLevelReqBO);

    /**
     * Unlike most paged queries here, the Page is bound by name as page, next to roleUserBO.
     */
    List<RoleUserInfoBaseBO> selectUserInfoByRoleIdentity(@Param("roleUserBO") RoleUserInfoBO roleUserBO, @Param("page") Page page);

    List<Role> selectRoleByRoleLevel(Map<String, Object> map);

    List<Map<String, Object>> selectRolesByOrg(@Param("reqBO") SelectRolesPageReqBO selectTenantRolesPageReqBO, @Param("page") Page page);
}
