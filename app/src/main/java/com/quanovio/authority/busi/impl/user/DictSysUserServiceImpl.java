/*
 * Exposes user administration as HTTP POST endpoints: creating and editing accounts, paging and
 * exporting them, changing status, resetting passwords, assigning roles, and bulk-importing synced
 * users. Account data goes through DictSysUserMapper and user-to-role links go through
 * DictUserRoleMapper. Create, update and delete touch both mappers inside one transaction, so a
 * failure in either rolls back the pair. On update and role assignment a user's links are replaced
 * wholesale: existing links are deleted, then one row is inserted per requested role. New and
 * reset passwords share one two-step hashing scheme driven by the configured encryptType.
 */
package com.quanovio.authority.busi.impl.user;

import com.quanovio.authority.common.bo.CommonPageReqBO;
import com.quanovio.authority.common.rsp.DictPage;
import com.quanovio.authority.dao.DictSysUserMapper;
import com.quanovio.authority.dao.DictUserRoleMapper;
import com.quanovio.authority.menu.bo.CommonReqBO;
import com.quanovio.authority.po.SysUserPO;
import com.quanovio.authority.po.UserRolePO;
import com.quanovio.authority.role.bo.DictRoleRspBO;
import com.quanovio.authority.user.bo.AddOrUpdateUserReq;
import com.quanovio.authority.user.bo.AssignRoleReqBO;
import com.quanovio.authority.user.bo.SyncUserBO;
import com.quanovio.authority.user.bo.UserBatchReqBO;
import com.quanovio.authority.user.bo.UserDetailsResBO;
import com.quanovio.authority.user.bo.UserExcelResBO;
import com.quanovio.authority.user.bo.UserPageReqBO;
import com.quanovio.authority.user.bo.UserPageResBO;
import com.quanovio.authority.user.bo.UserStatusReqBO;
import com.quanovio.authority.user.service.DictSysUserService;
import com.quanovio.authority.util.EncryptUtils;
import com.quanovio.authority.util.SaltUtils;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Page;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 用户
 */
@RestController
@RequestMapping(path = "AUTH_GROUP/1.0.0/com.quanovio.authority.user.service.DictSysUserService")
public class DictSysUserServiceImpl implements DictSysUserService {

    /**
     * Fixed plaintext that every new or reset account starts from before salting and hashing.
     */
    private static final String PASSWORD = "123456";
    /**
     * Shared by all requests in this JVM and starts at 0, so the first generated user id is simply
     * the current time in milliseconds.
     */
    private static final AtomicLong LAST_USER_ID = new AtomicLong();
    @Value("${cellphone.need.switch:true}")
    private Boolean cellphoneNeedSwitch;
    /**
     * Algorithm name handed to EncryptUtils for both hashing rounds; falls back to SHA-256 when
     * the property is absent.
     */
    @Value("${password.encryptType:SHA-256}")
    private String encryptType;
    @Value("${admin.need.switch:false}")
    private Boolean adminNeedSwitch;

    @Resource
    private EncryptUtils encryptUtils;

    @Resource
    private DictSysUserMapper dictSysUserMapper;

    @Resource
    private DictUserRoleMapper dictUserRoleMapper;

    /**
     * rollbackFor Exception extends rollback to checked exceptions too, so a failing role insert
     * also undoes the user row.
     */
    @Transactional(rollbackFor = Exception.class)
    @PostMapping(path = "insertUser")
    public void insertUser(@RequestBody AddOrUpdateUserReq req) {
        // 新增用户登陆账号不能重复
        SysUserPO bo = dictSysUserMapper.getByLoginName(req.getLoginName());
        // Any existing account with the same login name blocks creation.
        if (null != bo) {
            throw new ZTBusinessException("用户账号重复");
        }

        SysUserPO sysUserPO = new SysUserPO();
        BeanUtils.copyProperties(req, sysUserPO);
        // Set after copyProperties so the converted Integer value replaces whatever the bean copy
        // left in this property.
        sysUserPO.setUserType(Integer.valueOf(req.getUserType()));

        // 加密
        String encrypt = encryptUtils.encryptByType(PASSWORD, encryptType);
        // The password is hashed twice: first the plain value, then that hash with the salt
        // appended. The salt is stored beside the result so a later check can repeat both rounds
        // in the same order.
        String salt = SaltUtils.getSerialNo(8);
        String pwd = encryptUtils.encryptByType(encrypt + salt, encryptType);
        sysUserPO.setSalt(salt);
        sysUserPO.setPassword(pwd);

        // 新创建的用户 userId 使用当前时间戳
        sysUserPO.setUserId(LAST_USER_ID.updateAndGet(prev -> Math.max(prev + 1, System.currentTimeMillis())));
        // The id set above is max(previous + 1, now). With previous 1000 and now 1000 it becomes
        // 1001; with now 1500 it becomes 1500. Ids handed out by this JVM therefore strictly
        // increase, even when two inserts land in the same millisecond.
        dictSysUserMapper.insert(sysUserPO);

        // 增加用户角色表
        List<Long> roleIdList = req.getRoleIdList();
        // A null roleIdList throws NullPointerException here and rolls back the user insert; an
        // empty list creates the user with no roles.
        for (Long roleId : roleIdList) {
            dictUserRoleMapper.insert(sysUserPO.getUserId(), roleId);
        }
    }

    @Transactional(rollbackFor = Exception.class)
    @PostMapping(path = "updateUser")
    public void updateUser(@RequestBody AddOrUpdateUserReq req) {
        SysUserPO sysUserPO = new SysUserPO();
        BeanUtils.copyProperties(req, sysUserPO);
        sysUserPO.setUserType(Integer.valueOf(req.getUserType()));
        // The request id becomes the user id, so the mapper update targets the existing account by
        // id.
        sysUserPO.setUserId(req.getId());
        dictSysUserMapper.update(sysUserPO);

        // 修改用户角色表
        dictUserRoleMapper.deleteByUserId(req.getId());
        // Existing role links are removed first and rebuilt from the request, so an empty list
        // leaves the user with no roles; the transaction keeps the delete and the reinsert atomic.
        List<Long> roleIdList = req.getRoleIdList();
        for (Long roleId : roleIdList) {
            dictUserRoleMapper.insert(req.getId(), roleId);
        }
    }

    @PostMapping(path = "getPage")
    public DictPage<UserPageResBO> getPage(@RequestBody UserPageReqBO req) {
        DictPage.newInstance(req.getPageNo(), req.getPageSize());
        // The Page is handed to the mapper together with the query. Because arguments are
        // evaluated left to right, getTotalCount below is read only after the mapper call has run.
        Page<DictRoleRspBO> page = new Page<>(req.getPageNo(), req.getPageSize());
        return DictPage.newInstance(req.getPageNo(), req.getPageSize(),
                dictSysUserMapper.getPage(req, page),
                page.getTotalCount());
    }

    /**
     * Both deletions share one transaction, so users and their role links are removed together or
     * not at all.
     */
    @Transactional(rollbackFor = Exception.class)
    @PostMapping(path = "delete")
    public void delete(@RequestBody List<Long> ids) {
        // 删除 用户表
        dictSysUserMapper.deleteByIds(ids);
        // 删除 用户角色关系表
        dictUserRoleMapper.deleteByUserIds(ids);

    }

    @PostMapping(path = "status")
    public void status(@RequestBody UserStatusReqBO req) {
        dictSysUserMapper.status(req);
    }

    /**
     * 重置密码
     *
     * @param id
     */
    @PostMapping(path = "resetPwd")
    public void resetPwd(@RequestBody Long id) {
        // Only the id, salt and password are set on an otherwise empty object. The password
        // returns to the fixed starting value and is hashed with a newly generated salt exactly as
        // in insertUser.
        SysUserPO sysUserPO = new SysUserPO();
        sysUserPO.setUserId(id);
        // 加密
        String encrypt = encryptUtils.encryptByType(PASSWORD, encryptType);
        String salt = SaltUtils.getSerialNo(8);
        String pwd = encryptUtils.encryptByType(encrypt + salt, encryptType);
        sysUserPO.setSalt(salt);
        sysUserPO.setPassword(pwd);
        dictSysUserMapper.resetPwd(sysUserPO);
    }

    /**
     * Unlike updateUser, only the role links change here; the account row is left untouched.
     */
    @Transactional(rollbackFor = Exception.class)
    @PostMapping(path = "assignRole")
    public void assignRole(@RequestBody AssignRoleReqBO req) {
        // 删除重建
        dictUserRoleMapper.deleteByUserId(req.getId());
        List<Long> roleIdList = req.getRoleIdList();
        for (Long roleId : roleIdList) {
            dictUserRoleMapper.insert(req.getId(), roleId);
        }
    }

    @PostMapping(path = "details")
    public UserDetailsResBO details(@RequestBody CommonReqBO req) {
        UserDetailsResBO bo = dictSysUserMapper.details(req.getId());
        // A missing user is reported as a business error instead of being returned as null.
        if (null == bo) {
            throw new ZTBusinessException("用户不存在");
        }

        List<UserRolePO> userRolePOList = dictUserRoleMapper.selectByUserId(req.getId());
        // Role ids keep the order in which the mapper returns the links; a user with no links gets
        // an empty list.
        List<Long> roleIds = userRolePOList.stream().map(UserRolePO::getRoleId).collect(Collectors.toList());
        bo.setRoleIdList(roleIds);
        return bo;
    }

    @PostMapping(path = "export")
    public List<UserExcelResBO> export(@RequestBody UserBatchReqBO req) {
        // Rows come straight from the mapper for the requested ids, with no further shaping.
        return dictSysUserMapper.getExportList(req.getIds());
    }

    /**
     * 同步sy的用户信息
     *
     * @param list
     * @return
     */
    @Override
    @Transactional(rollbackFor = Throwable.class)
    @PostMapping(path = "syncFromSy")
    public Boolean syncFromSy(@RequestBody List<SyncUserBO> list) {
        // Starts false, so a null or empty input returns false without touching the database.
        Boolean result = Boolean.FALSE;
        if (CollectionUtils.isNotEmpty(list)) {
            List<SysUserPO> poList = list.stream().map(e -> {
                SysUserPO po = new SysUserPO();
                po.setUserId(Long.valueOf(e.getUserId()));
                po.setUpdateTime(e.getUpdateTime());
                po.setName(e.getName());
                po.setLoginName(e.getLoginName());
                // The received password is passed to the insert as is, without the salt and
                // hashing applied by insertUser.
                po.setPassword(e.getPassword());
                po.setEmail(e.getEmail());
                po.setCellPhone(e.getMobile());
                // The synced user type goes to its own syncUserType property, not the userType
                // used by insertUser.
                po.setSyncUserType(e.getUserType());
                po.setSmsSetting(e.getSmsSetting());
                po.setHrPhoto(e.getHrPhoto());
                po.setShowFlag(e.getShowFlag());
                po.setEntryTime(e.getEntryTime());
                // Only the first organization's code is kept; with no organizations the code stays
                // unset.
                if (CollectionUtils.isNotEmpty(e.getOrglist())) {
                    // 取第一个组织的 orgcode
                    po.setOrgCode(e.getOrglist().get(0).getOrgCode());
                }
                po.setSyncId(e.getSyncId());
                po.setUserState(e.getUserState());
                return po;
            }).collect(Collectors.toList());
            // True only when the batch insert reports at least one affected row; rollbackFor
            // Throwable means even an Error undoes the whole batch.
            result = dictSysUserMapper.batchInsert(poList) > 0;
        }
        return result;
    }

    @PostMapping(path = "listByRole")
    public DictPage<UserPageResBO> listByRole(@RequestBody CommonPageReqBO req) {
        DictPage.newInstance(req.getPageNo(), req.getPageSize());
        // Same paging pattern as getPage, using the role-based query; the total count is read
        // after the query call.
        Page<DictRoleRspBO> page = new Page<>(req.getPageNo(), req.getPageSize());
        return DictPage.newInstance(req.getPageNo(), req.getPageSize(),
                dictSysUserMapper.listByRole(req, page),
                page.getTotalCount());
    }
}
