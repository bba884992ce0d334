/*
 * Declares the MyBatis operations on user accounts: single and batch inserts, updates, password
 * reset, status change, lookups, paging and export, plus role- and organization-based user
 * queries. Paged methods take a Page next to @Param-named arguments, and callers read the total
 * count from that Page after the call.
 */
package com.quanovio.authority.dao;

import com.quanovio.authority.common.bo.CommonPageReqBO;
import com.quanovio.authority.menu.bo.DictMenuRes;
import com.quanovio.authority.organization.bo.DictOrganizationQryUserReqBO;
import com.quanovio.authority.organization.bo.DictOrganizationQryUserRspBO;
import com.quanovio.authority.po.SysUserPO;
import com.quanovio.authority.role.bo.DictRoleRspBO;
import com.quanovio.authority.role.bo.DictRoleUserExportRspBO;
import com.quanovio.authority.user.bo.UserDetailsResBO;
import com.quanovio.authority.user.bo.UserExcelResBO;
import com.quanovio.authority.user.bo.UserPageReqBO;
import com.quanovio.authority.user.bo.UserPageResBO;
import com.quanovio.authority.user.bo.UserStatusReqBO;
import com.quanovio.plugin.db.Page;

import java.util.List;

import org.apache.ibatis.annotations.Mapper;
import org.apache.ibatis.annotations.Param;

/**
 * <p>
 * 账号dao
 * </p>
 *
 */
@Mapper
public interface DictSysUserMapper {

    /**
     * Callers set the userId, salt and hashed password on the object before inserting.
     */
    void insert(SysUserPO user);

    void update(SysUserPO user);

    void resetPwd(SysUserPO user);

    List<UserPageResBO> getPage(@Param("req") UserPageReqBO req, Page<DictRoleRspBO> page);

    /**
     * 删除 用户
     *
     * @param ids
     */
    void deleteByIds(@Param("ids") List<Long> ids);

    void status(UserStatusReqBO req);

    /**
     * The service treats a null result as meaning the login name is free.
     */
    SysUserPO getByLoginName(@Param("loginName") String loginName);

    List<DictMenuRes> userMenuTree(Long userId);

    /**
     * A null result makes the service report that the user does not exist.
     */
    UserDetailsResBO details(@Param("id") Long id);

    List<UserExcelResBO> getExportList(@Param("ids") List<Long> ids);

    /**
     * The sync endpoint counts as successful only when this returns more than zero.
     */
    Integer batchInsert(@Param("list") List<SysUserPO> list);

    List<DictRoleUserExportRspBO> selectRoleUsers();

    List<DictRoleUserExportRspBO> selectRoleUsersByRoleIds(@Param("roleIds") List<Long> roleIds);

    List<Long> selectUserIdByOrgIds(@Param("orgIds") List<Long> orgIds);

    List<DictOrganizationQryUserRspBO> queryDepartmentUser(@Param("reqBO") DictOrganizationQryUserReqBO reqBO, @Param("orderBy") String orderBy, Page<DictOrganizationQryUserRspBO> page);

    List<UserPageResBO> listByRole(@Param("req") CommonPageReqBO req, Page<DictRoleRspBO> page);
}
