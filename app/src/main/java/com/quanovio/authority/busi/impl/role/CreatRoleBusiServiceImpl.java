/*
 * Creates roles through two endpoints that write via RoleMapper. creatRole2 checks the name and
 * the code, inserts a type-1 role, links its menus and hands data scope to
 * UpdateRoleByIDBusiService, all in one transaction. It reports a clash as a returned message.
 * creatRole checks the name within the request's tenant and maps the request onto a Role. It then
 * either builds an authority identity from the role type and name or checks a supplied identity
 * for repeats, and it reports clashes by throwing ZTBusinessException.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.po.Role;
import com.quanovio.authority.po.RoleAutoPO;
import com.quanovio.authority.role.bo.CreatRoleReqBO;
import com.quanovio.authority.role.bo.DictRoleAssignDataScopeReqBO;
import com.quanovio.authority.role.bo.DictRoleReqBO;
import com.quanovio.authority.role.bo.SelectIdentityRepeatReqBO;
import com.quanovio.authority.role.service.CreatRoleBusiService;
import com.quanovio.authority.role.service.UpdateRoleByIDBusiService;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;
import com.quanovio.plugin.common.util.HanyuPinyinHelper;
import com.quanovio.plugin.mq.proxy.ProxyMessageProducer;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.CreatRoleBusiService")
public class CreatRoleBusiServiceImpl implements CreatRoleBusiService {

    private static final Logger log = LoggerFactory.getLogger(CreatRoleBusiServiceImpl.class);

    @Autowired
    private RoleMapper roleMapper;

    @Resource(name = "dataSend")
    private ProxyMessageProducer dataSend;
    @Value("${mq.authority.datasend.topic}")
    private String dataSendTopic;

    @Autowired
    private UpdateRoleByIDBusiService updateRoleByIDBusiService;

    /**
     * Returns null on success or a message on rejection. Both checks run before any write, so a
     * rejected request changes nothing. A later exception, including one from menu parsing or the
     * data-scope call, rolls back the inserts because rollbackFor covers Throwable.
     */
    @Transactional(rollbackFor = Throwable.class)
    @PostMapping("creatRole2")
    public String creatRole2(@RequestBody DictRoleReqBO dictRoleReqBO) {
        if (roleMapper.countByRoleName(dictRoleReqBO.getName()) > 0) {
            return "已存在角色名称";
        }

        // Runs only after the name passes, so a request that clashes on both name and code gets
        // the name message.
        if (roleMapper.countByAuthIdentity(dictRoleReqBO.getCode()) > 0) {
            return "已存在角色标识";
        }

        Role role = new Role();
        role.setAuthIdentity(dictRoleReqBO.getCode());
        role.setRoleName(dictRoleReqBO.getName());
        role.setRoleType(1);
        role.setStatus(dictRoleReqBO.getStatus());
        role.setDataScope(dictRoleReqBO.getDataScope());
        role.setCreateTime(new Date());
        role.setUpdateTime(new Date());
        role.setRemark(dictRoleReqBO.getRemark());
        // The role id read below comes from this entity after the insert, so the menu links and
        // the data scope depend on the insert having filled it in.
        roleMapper.insert(role);

        // Duplicate menu ids are dropped before parsing, so ["5","5","7"] gives two links. A
        // non-numeric id makes Long.parseLong throw, which rolls back the role insert.
        List<RoleAutoPO> roleAutoPOS = dictRoleReqBO.getMenuIds().stream().distinct().map(menuId -> {
            RoleAutoPO roleAutoPO = new RoleAutoPO();
            roleAutoPO.setMenuId(Long.parseLong(menuId));
            roleAutoPO.setRoleId(role.getRoleId());
            return roleAutoPO;
        }).collect(Collectors.toList());
        roleMapper.batchInsertRoleMenu(roleAutoPOS);

        DictRoleAssignDataScopeReqBO assignDataScopeReqBO = new DictRoleAssignDataScopeReqBO();
        assignDataScopeReqBO.setRoleId(String.valueOf(role.getRoleId()));
        assignDataScopeReqBO.setDataScope(dictRoleReqBO.getDataScope());
        assignDataScopeReqBO.setDeptIds(dictRoleReqBO.getDeptIds());
        updateRoleByIDBusiService.assignDataScope(assignDataScopeReqBO);
        return null;
    }

    @Transactional
    @PostMapping("creatRole")
    public void creatRole(@RequestBody CreatRoleReqBO creatRoleReqBO) {

        // The lookup record carries both tenantId and roleName, so the same name under another
        // tenant passes this check.
        Map<String, Object> record = new HashMap<>();
        record.put("tenantId", creatRoleReqBO.getTenantIdReq());
        record.put("roleName", creatRoleReqBO.getRoleName());
        List<Role> roles = roleMapper.selectByRecord(record);
        if (roles != null && roles.size() > 0) {
            throw new ZTBusinessException("角色名称不能重复");
        }

        // 增加创建者信息
        creatRoleReqBO.setCreateUserId(creatRoleReqBO.getUserId());

        // createUserId was copied from userId just above so that the mapping into Role can carry
        // it. Status is then forced to 0 and the tenant is set from tenantIdReq.
        Role role = BeanMapper.map(creatRoleReqBO, Role.class);
        role.setStatus(0);
        role.setTenantId(creatRoleReqBO.getTenantIdReq());

        // 设置authIdentity
        String authIdentity = role.getAuthIdentity();
        // An identity is built only when none was supplied. Types 1 and 2 get a prefix plus the
        // getPinyinString result for the name. Types 3 and 4 also embed the tenant, so type 4 with
        // tenant 42 gives "manager:42:" followed by that result. Any other type leaves the
        // identity as it was.
        if (StringUtils.isEmpty(authIdentity)) {
            switch (creatRoleReqBO.getRoleType()){
                case 1:
                    authIdentity = "overall:" + HanyuPinyinHelper.getPinyinString(creatRoleReqBO.getRoleName());
                    break;
                case 2:
                    authIdentity = "part:" + HanyuPinyinHelper.getPinyinString(creatRoleReqBO.getRoleName());
                    break;
                case 3:
                    authIdentity = "tenant:" + creatRoleReqBO.getTenantIdReq() + ":" + HanyuPinyinHelper.getPinyinString(creatRoleReqBO.getRoleName());
                    break;
                case 4:
                    authIdentity = "manager:" + creatRoleReqBO.getTenantIdReq() + ":" + HanyuPinyinHelper.getPinyinString(creatRoleReqBO.getRoleName());
                    break;
            }
            role.setAuthIdentity(authIdentity);
        } else {
            // 校验权限标志
            SelectIdentityRepeatReqBO repeatReqBO = new SelectIdentityRepeatReqBO();
            // With no tenant, the query carries only the identity, so it is compared against roles
            // of every tenant. With a tenant, tenantId is added, so only that tenant's roles
            // count.
            repeatReqBO.setAuthIdentity(authIdentity);
            // 无租户时全局校验，否则按租户校验
            if (role.getTenantId() == null) {

                List<Role> identityRepeatBO = roleMapper.selectIdentityRepeat(repeatReqBO);
                if (identityRepeatBO != null && identityRepeatBO.size() > 0) {
                    throw new ZTBusinessException("新增失败，权限标志重复");
                }

            } else {

                repeatReqBO.setTenantId(role.getTenantId());
                List<Role> identityRepeat = roleMapper.selectIdentityRepeat(repeatReqBO);
                if (identityRepeat != null && identityRepeat.size() > 0) {
                    throw new ZTBusinessException("新增失败，权限标志重复");
                }
            }
        }

        // Only the creation time is stamped here, and the row is written through creatRole rather
        // than insert.
        role.setCreateTime(new Date());
        roleMapper.creatRole(role);
    }
}
