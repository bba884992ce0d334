/*
 * Operations for managing system users: create and update, paged listing overall and by role, bulk
 * delete, status change, password reset, role assignment, detail lookup, export rows and bulk sync
 * from a list of SyncUserBO.
 */
package com.quanovio.authority.user.service;

import com.quanovio.authority.common.bo.CommonPageReqBO;
import com.quanovio.authority.common.rsp.DictPage;
import com.quanovio.authority.menu.bo.CommonReqBO;
import com.quanovio.authority.user.bo.AddOrUpdateUserReq;
import com.quanovio.authority.user.bo.AssignRoleReqBO;
import com.quanovio.authority.user.bo.SyncUserBO;
import com.quanovio.authority.user.bo.UserBatchReqBO;
import com.quanovio.authority.user.bo.UserDetailsResBO;
import com.quanovio.authority.user.bo.UserExcelResBO;
import com.quanovio.authority.user.bo.UserPageReqBO;
import com.quanovio.authority.user.bo.UserPageResBO;
import com.quanovio.authority.user.bo.UserStatusReqBO;

import java.util.List;

public interface DictSysUserService {
    void insertUser(AddOrUpdateUserReq req);

    void updateUser(AddOrUpdateUserReq req);

    /**
     * Paging comes from UserPageReqBO, which defaults to page 1 of 10.
     */
    DictPage<UserPageResBO> getPage(UserPageReqBO req);

    /**
     * Takes bare ids rather than UserBatchReqBO, unlike export, which takes the wrapper.
     */
    void delete(List<Long> ids);

    void status(UserStatusReqBO req);

    void resetPwd(Long id);

    void assignRole(AssignRoleReqBO req);

    UserDetailsResBO details(CommonReqBO req);

    List<UserExcelResBO> export(UserBatchReqBO req);

    /**
     * The result is a Boolean object, so implementations may also return null.
     */
    Boolean syncFromSy(List<SyncUserBO> list);

    DictPage<UserPageResBO> listByRole(CommonPageReqBO req);
}
