/*
 * Receives role synchronisation requests over HTTP and writes them into the role table, mainly as
 * batches of roles to create or to rename and re-status. A batch is first checked in full, with
 * every problem gathered into one list and reported in a single ZTBusinessException; only a clean
 * request reaches the create or update path chosen by its operation type. Both paths query
 * existing roles by authority identity through RoleMapper.selectByRecord before writing, and each
 * item is then written one at a time. The writes run inside a @Transactional method and the
 * exceptions here are unchecked, so under Spring's default rule a failure on a later item also
 * undoes earlier writes of the same batch. Single-role helpers follow the same validate-then-write
 * shape and also touch the org-role, role-menu and organisation mappers.
 */
package com.quanovio.authority.busi.impl.opsrole;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.OrgRoleMapper;
import com.quanovio.authority.dao.OrgRoleMenuMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.opsrole.AuthOpsSyncRoleBusiService;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleBatchBo;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleBatchBusiReqBo;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleBatchBusiRspBo;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleBusiReqBo;
import com.quanovio.authority.opsrole.bo.AuthOpsSyncRoleBusiRspBo;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.po.Role;
import com.quanovio.authority.role.bo.SelectIdentityRepeatReqBO;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.db.Sequence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * Each method is exposed as a POST under a path made of a group name, a version and the full name
 * of the service interface.
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.opsrole.AuthOpsSyncRoleBusiService")
public class AuthOpsSyncRoleBusiServiceImpl implements AuthOpsSyncRoleBusiService {
    private static final Logger log = LoggerFactory.getLogger(AuthOpsSyncRoleBusiServiceImpl.class);

    @Resource
    private RoleMapper roleMapper;
    @Resource
    private OrgRoleMapper orgRoleMapper;
    @Resource
    private OrgRoleMenuMapper orgRoleMenuMapper;
    @Resource
    private OrganizationMapper organizationMapper;

    @Deprecated
    @Transactional
    @PostMapping("dealSyncRoleOps")
    @Override
    public AuthOpsSyncRoleBusiRspBo dealSyncRoleOps(@RequestBody AuthOpsSyncRoleBusiReqBo reqBo){
        throw new ZTBusinessException("角色同步失败:单个逻辑未实现，请自行实现");
    }

    /**
     * Validation runs before any database access, so the create and update helpers can rely on a
     * non-empty role list whose names and identities are non-blank, match their patterns, and
     * whose identities are distinct.
     */
    @Transactional
    @PostMapping("dealSyncRoleOpsBatch")
    @Override
    public AuthOpsSyncRoleBatchBusiRspBo dealSyncRoleOpsBatch(@RequestBody AuthOpsSyncRoleBatchBusiReqBo reqBo){
        // All messages are joined with ";" after one prefix, so two bad items yield a single
        // exception naming both.
        List<String>errorList=parameterValidationBatch(reqBo);
        if(!errorList.isEmpty()){
            throw new ZTBusinessException("角色同步失败:"+String.join(";",errorList));
        }
        //新增
        if(Constants.OPS_C.equals(reqBo.getOpeType())){
            return dealBatchRoleCreate(reqBo);
        }
        //修改
        if(Constants.OPS_U.equals(reqBo.getOpeType())){
            return dealBatchRoleUpdate(reqBo);
        }
        //删除
        if(Constants.OPS_D.equals(reqBo.getOpeType())){
            throw new ZTBusinessException("角色同步失败:不允许删除角色");
        }
        throw new ZTBusinessException("角色同步失败:未知操作类型");
    }

    /**
     * Loads every stored role matching the requested identities in one query, then updates each
     * item against its single match, rejecting a rename to a name any stored role already has.
     */
    private AuthOpsSyncRoleBatchBusiRspBo dealBatchRoleUpdate(AuthOpsSyncRoleBatchBusiReqBo reqBo) {
        List<AuthOpsSyncRoleBatchBo> roleList = reqBo.getRoleList();
        List<String> authIdentityList = roleList.stream().map(AuthOpsSyncRoleBatchBo::getOpsAuthIdentity).collect(Collectors.toList());
        // The list has one entry per item, so it can be empty only if roleList is.
        if(CollectionUtils.isEmpty(authIdentityList)){
            throw new ZTBusinessException("角色更新失败:角色编码为空");
        }
        List<String> roleNameList = roleList.stream().map(AuthOpsSyncRoleBatchBo::getOpsRoleName).collect(Collectors.toList());
        if(CollectionUtils.isEmpty(roleNameList)){
            throw new ZTBusinessException("角色更新失败:角色名称为空");
        }
        Map<String,List<Role>> mapRole=new HashMap<>();
        Map<String, Object> record = new HashMap<>();
        record.put("authIdentityList",authIdentityList);
        List<Role> roles = roleMapper.selectByRecord(record);
        if(!CollectionUtils.isEmpty(roles)){
            // groupingBy keeps every stored role per identity, so a duplicate in the table shows
            // up as a list longer than one instead of being silently overwritten.
            mapRole.putAll(roles.stream().collect(Collectors.groupingBy(Role::getAuthIdentity)));
        }
        //逐条更新角色
        for(AuthOpsSyncRoleBatchBo item:roleList){
            //权限编码唯一校验
            if(mapRole.containsKey(item.getOpsAuthIdentity())){
                // A list in the map always has at least one entry; more than one aborts the batch,
                // so the role ID used below comes from exactly one stored row.
                List<Role> roleOldList = mapRole.get(item.getOpsAuthIdentity());
                if(roleOldList.size()>1){
                    throw new ZTBusinessException("角色更新失败:角色["+item.getOpsAuthIdentity()+"]不存在.");
                }
                Role roleOld = roleOldList.get(0);
                // The name is non-blank after validation, so equals is called on a real value; the
                // uniqueness query runs only when the name actually changes and filters by
                // roleName alone, with no tenant condition.
                if(!item.getOpsRoleName().equals(roleOld.getRoleName())){
                    Map<String, Object> roleNameQry = new HashMap<>();
                    roleNameQry.put("roleName",item.getOpsRoleName());
                    List<Role> roleListName = roleMapper.selectByRecord(roleNameQry);
                    if(!CollectionUtils.isEmpty(roleListName)){
                        throw new ZTBusinessException("角色更新失败:角色名称已被使用，不可更新为:"+item.getOpsRoleName());
                    }
                }
                // A fresh Role carries only the fields being changed plus the key taken from the
                // stored row, never the stored row itself.
                Role roleUpdate=new Role();
                roleUpdate.setRoleId(roleOld.getRoleId());
                roleUpdate.setAuthIdentity(item.getOpsAuthIdentity());
                roleUpdate.setRoleName(item.getOpsRoleName());
                // Status is optional for updates: blank leaves it unset, OPS_STATS_ENABLE maps to
                // 0 and the other allowed value maps to 1.
                if(StringUtils.isNotBlank(item.getOpsStatus())){
                    roleUpdate.setStatus(Constants.OPS_STATS_ENABLE.equals(item.getOpsStatus())?0:1);
                }
                roleUpdate.setUpdateTime(new Date());
                roleUpdate.setRemark(item.getRemark());
                int count = roleMapper.updateByPrimaryKey(roleUpdate);
                if(count>1){
                    throw new ZTBusinessException("角色更新失败:角色["+item.getOpsAuthIdentity()+"]更新异常，count"+count);
                }
            }else{
                // An identity with no stored role stops the whole batch at this item.
                throw new ZTBusinessException("角色更新失败:角色["+item.getOpsAuthIdentity()+"]不存在");
            }
        }
        AuthOpsSyncRoleBatchBusiRspBo rspBo=new AuthOpsSyncRoleBatchBusiRspBo();
        rspBo.setCode("0");
        rspBo.setMessage("角色批量修改成功");
        return rspBo ;
    }

    /**
     * Checks, in this order, that no requested identity is stored yet, that the request holds no
     * repeated name, and that no requested name is stored yet, then inserts each item with a
     * generated ID.
     */
    private AuthOpsSyncRoleBatchBusiRspBo dealBatchRoleCreate(AuthOpsSyncRoleBatchBusiReqBo reqBo){
        List<String> errorList=new ArrayList<>();
        List<AuthOpsSyncRoleBatchBo> roleList = reqBo.getRoleList();
        //组装权限编码、角色名称列表
        List<String> authIdentityList = roleList.stream().map(AuthOpsSyncRoleBatchBo::getOpsAuthIdentity).collect(Collectors.toList());
        if(CollectionUtils.isEmpty(authIdentityList)){
            throw new ZTBusinessException("角色同步失败:角色编码为空");
        }
        List<String> roleNameList = roleList.stream().map(AuthOpsSyncRoleBatchBo::getOpsRoleName).collect(Collectors.toList());
        if(CollectionUtils.isEmpty(roleNameList)){
            throw new ZTBusinessException("角色同步失败:角色名称为空");
        }
        //查询权限编码是否已经存在
        Map<String, Object> record = new HashMap<>();
        record.put("authIdentityList",authIdentityList);
        List<Role> roles = roleMapper.selectByRecord(record);
        if(!CollectionUtils.isEmpty(roles)){
            // The message lists every stored identity that clashes, not just the first.
            throw new ZTBusinessException("角色新增失败:角色编码不能重复"+roles.stream().map(Role::getAuthIdentity).collect(Collectors.toList()));
        }
        // Duplicate names inside the request are caught here, before the database name check; e.g.
        // names [A, B, A] give 2 distinct against 3 entries and the batch fails listing all three.
        if(roleNameList.stream().distinct().count()<roleNameList.size()){
            throw new ZTBusinessException("角色新增失败:角色名称不能重复"+roleNameList);
        }
        //查询角色名称是否已经存在
        record=new HashMap<>();
        record.put("roleNameList",roleNameList);
        roles = roleMapper.selectByRecord(record);
        if(!CollectionUtils.isEmpty(roles)){
            throw new ZTBusinessException("角色新增失败:角色名称不能重复"+roles.stream().map(Role::getRoleName).collect(Collectors.toList()));
        }

        //逐条插入数据库
        for(AuthOpsSyncRoleBatchBo item:roleList){
            Role roleInsert=new Role();
            // The role ID comes from the shared Sequence generator, not from the request.
            roleInsert.setRoleId(Sequence.getInstance().nextId());//角色ID，自动生成
            roleInsert.setRemark(item.getRemark());
            roleInsert.setRoleName(item.getOpsRoleName());
            // Validation requires a status when creating, so OPS_STATS_ENABLE becomes 0 and the
            // other allowed value becomes 1.
            roleInsert.setStatus(Constants.OPS_STATS_ENABLE.equals(item.getOpsStatus())?0:1);
            roleInsert.setAuthIdentity(item.getOpsAuthIdentity());
            roleInsert.setTenantId(reqBo.getTenantIdReq());
            // No tenant means an overall role with no tree path; a tenant makes it a tenant role
            // that copies the tree path of that tenant's organisation, looked up again for every
            // item.
            if(reqBo.getTenantIdReq()==null){
                roleInsert.setRoleType(Constants.ORG_TYPE_OVERALL);
                roleInsert.setOrgTreePath(null);
            }else{
                roleInsert.setRoleType(Constants.ORG_TYPE_TENANT);
                OrganisationPO organisationPo = organizationMapper.selectOrgByTenantId(reqBo.getTenantIdReq());
                if(null!=organisationPo){
                    roleInsert.setOrgTreePath(organisationPo.getOrgTreePath());
                }else{
                    errorList.add("租户["+reqBo.getTenantIdReq()+"]查询机构为空");
                }
            }
            // A missing organisation stops the batch before this item is inserted; items already
            // inserted stay only as long as the transaction commits.
            if(!errorList.isEmpty()){
                throw new ZTBusinessException("角色新增失败:"+String.join(";",errorList));
            }
            roleMapper.creatRole(roleInsert);
        }
        AuthOpsSyncRoleBatchBusiRspBo rspBo=new AuthOpsSyncRoleBatchBusiRspBo();
        rspBo.setCode("0");
        rspBo.setMessage("角色批量新增成功");
        return rspBo ;
    }

    /**
     * Order matters: existence first, then the in-use check, then the org-role links and role-menu
     * links are removed before the role row itself, so no link rows are left naming a deleted
     * role.
     */
    private AuthOpsSyncRoleBusiRspBo dealRoleDelete(AuthOpsSyncRoleBusiReqBo reqBo) {
        //参数校验
        Role role = roleMapper.selectByPrimaryKey(reqBo.getOpsRoleId());
        if(role==null){
            throw new ZTBusinessException("角色同步失败:删除角色不存在");
        }
        //角色是否已被使用
        Boolean aBoolean = roleMapper.checkRoleHasUse(reqBo.getOpsRoleId());
        if (aBoolean){
            throw new ZTBusinessException("角色同步失败：角色已被使用,不能删除");
        }
        //删除组织角色关联关系
        orgRoleMapper.deleteByOrgRoleAndRole(reqBo.getOpsRoleId());
        //删除角色菜单关系
        orgRoleMenuMapper.deleteByRoleId(reqBo.getOpsRoleId());
        //删除角色
        roleMapper.deleteRole(reqBo.getOpsRoleId());
        AuthOpsSyncRoleBusiRspBo rspBo=new AuthOpsSyncRoleBusiRspBo();
        rspBo.setCode("0");
        rspBo.setMessage("角色删除成功");
        return rspBo ;
    }


    private AuthOpsSyncRoleBusiRspBo dealRoleUpdate(AuthOpsSyncRoleBusiReqBo reqBo) {
        //参数校验
        Role role = roleMapper.selectByPrimaryKey(reqBo.getOpsRoleId());
        if(role==null){
            throw new ZTBusinessException("角色同步失败:修改角色不存在");
        }
        // The stored identity must equal the requested one; a differing value is refused rather
        // than changed.
        if(!role.getAuthIdentity().equals(reqBo.getOpsAuthIdentity())){
            throw new ZTBusinessException("角色同步失败:角色编码不能修改");
        }
        //更新逻辑未实现
        AuthOpsSyncRoleBusiRspBo rspBo=new AuthOpsSyncRoleBusiRspBo();
        rspBo.setCode("0");
        rspBo.setMessage("角色更新未处理");
        return rspBo ;
    }

    /**
     * Unlike the batch path, every check here adds to errorList so one exception reports all
     * problems: an existing role ID, a name already used in the tenant, a repeated authority
     * identity in the tenant, and a tenant with no organisation.
     */
    private AuthOpsSyncRoleBusiRspBo dealRoleCreate(AuthOpsSyncRoleBusiReqBo reqBo) {
        List<String> errorList=new ArrayList<>();
        //参数校验
        Role role = roleMapper.selectByPrimaryKey(reqBo.getOpsRoleId());
        if(role!=null){
            errorList.add("新增的角色ID["+reqBo.getOpsRoleId()+"]已存在");
        }
        Map<String, Object> record = new HashMap<>();
        record.put("tenantId",reqBo.getTenantIdReq());
        record.put("roleName",reqBo.getOpsRoleName());
        List<Role> roles = roleMapper.selectByRecord(record);
        if(!CollectionUtils.isEmpty(roles)){
            errorList.add("角色名称["+reqBo.getOpsRoleName()+"]不能重复");
        }
        SelectIdentityRepeatReqBO repeatReqBo=new SelectIdentityRepeatReqBO();
        repeatReqBo.setAuthIdentity(reqBo.getOpsAuthIdentity());
        repeatReqBo.setTenantId(reqBo.getTenantIdReq());
        List<Role> identityRepeatBo = roleMapper.selectIdentityRepeat(repeatReqBo);
        if(!CollectionUtils.isEmpty(identityRepeatBo)){
            errorList.add("权限标志["+reqBo.getOpsAuthIdentity()+"]不能重复");
        }
        //组装参数
        Role roleInsert=new Role();
        // The caller supplies the role ID, creator and creation time; the remark is always the
        // fixed marker "OPS".
        roleInsert.setRemark("OPS");
        roleInsert.setRoleId(reqBo.getOpsRoleId());
        roleInsert.setRoleName(reqBo.getOpsRoleName());
        // Status compares against the literal "1": "1" becomes 0 and any other value becomes 1.
        roleInsert.setStatus("1".equals(reqBo.getOpsStatus())?0:1);
        roleInsert.setCreateUserId(reqBo.getCreateUserId());
        roleInsert.setCreateTime(reqBo.getCreateTime());
        roleInsert.setAuthIdentity(reqBo.getOpsAuthIdentity());
        roleInsert.setTenantId(reqBo.getTenantIdReq());
        // Same tenant rule as the batch create: no tenant gives an overall role without tree path,
        // otherwise the tenant's organisation path is required.
        if(reqBo.getTenantIdReq()==null){
            roleInsert.setRoleType(Constants.ORG_TYPE_OVERALL);
            roleInsert.setOrgTreePath(null);
        }else{
            roleInsert.setRoleType(Constants.ORG_TYPE_TENANT);
            OrganisationPO organisationPo = organizationMapper.selectOrgByTenantId(reqBo.getTenantIdReq());
            if(null!=organisationPo){
                roleInsert.setOrgTreePath(organisationPo.getOrgTreePath());
            }else{
                errorList.add("租户["+reqBo.getTenantIdReq()+"]查询机构为空");
            }
        }
        if(!errorList.isEmpty()){
            throw new ZTBusinessException("角色同步失败:"+String.join(";",errorList));
        }
        roleMapper.creatRole(roleInsert);
        AuthOpsSyncRoleBusiRspBo rspBo=new AuthOpsSyncRoleBusiRspBo();
        rspBo.setCode("0");
        rspBo.setMessage("角色新增成功");
        return rspBo ;
    }

    /**
     * Returns the problems instead of throwing so a caller can report them all at once; a null
     * request short-circuits with one message.
     */
    private List<String> parameterValidation(AuthOpsSyncRoleBusiReqBo reqBo) {
        //参数校验
        List<String>errorList=new ArrayList<>();
        if(reqBo==null){
            errorList.add("入参不能为空");
            return errorList;
        }
        //操作类型判空
        if(StringUtils.isBlank(reqBo.getOpeType()) || !Arrays.asList(Constants.OPS_C,Constants.OPS_U,Constants.OPS_D).contains(reqBo.getOpeType())){
            errorList.add("操作类型[opeType]不能为空");
        }
        //角色ID判空
        if(reqBo.getOpsRoleId()==null||reqBo.getOpsRoleId()==0){
            errorList.add("角色ID[roleId]不能为空");
        }
        //角色名称判空
        if(StringUtils.isBlank(reqBo.getOpsRoleName())){
            errorList.add("角色名称[roleName]不能为空");
        }else if(!reqBo.getOpsRoleName().matches("[\\u4e00-\\u9fa5a-zA-Z0-9]+")){
            errorList.add("角色名称["+reqBo.getOpsRoleName()+"]错误,只能输入汉字字母和数字");
        }
        //权限编码判空
        if(StringUtils.isBlank(reqBo.getOpsAuthIdentity())){
            errorList.add("权限编码[authIdentity]不能为空");
        }else if(!reqBo.getOpsAuthIdentity().matches("[a-zA-Z0-9:_-]+")){
            errorList.add("权限编码["+reqBo.getOpsAuthIdentity()+"]错误,只可输入字母、数字、下划线与\":\"和\"-\"的结合，如：system:123:menu");
        }
        //角色类型判空
        if(StringUtils.isBlank(reqBo.getGroupType())){
            errorList.add("角色类型[groupType]不能为空");
        }else {
            if(!Arrays.asList(Constants.OPS_ROLE_TYPE_ALL,Constants.OPS_ROLE_TYPE_PRIV).contains(reqBo.getGroupType())){
                errorList.add("角色类型["+reqBo.getGroupType()+"]错误");
            }
            // A private (tenant) role type is accepted only together with a tenant ID.
            if(Constants.OPS_ROLE_TYPE_PRIV.equals(reqBo.getGroupType()) && reqBo.getTenantIdReq()==null ){
                errorList.add("租户角色租户id[tenantIdReq]不能为空");
            }
        }
        //角色状态判空
        if(StringUtils.isBlank(reqBo.getOpsStatus())){
            errorList.add("角色状态[opsStatus]不能为空");
        }else if(!Arrays.asList(Constants.OPS_STATS_DISABLE,Constants.OPS_STATS_ENABLE).contains(reqBo.getOpsStatus())){
            errorList.add("角色状态["+reqBo.getOpsStatus()+"]值错误");
        }
        return errorList;
    }

    /**
     * Checks the operation type once and each role item in turn, gathering every problem; names
     * are checked here only for format, their duplicates are caught later in dealBatchRoleCreate.
     */
    private List<String> parameterValidationBatch(AuthOpsSyncRoleBatchBusiReqBo reqBo) {
        //参数校验
        List<String>errorList=new ArrayList<>();
        if(reqBo==null){
            errorList.add("入参不能为空");
            return errorList;
        }
        //操作类型判空
        if(StringUtils.isBlank(reqBo.getOpeType())){
            errorList.add("操作类型[opeType]不能为空");
        }else if(!Arrays.asList(Constants.OPS_C,Constants.OPS_U).contains(reqBo.getOpeType())){
            errorList.add("操作类型[opeType]错误，只能新增和修改");
        }
        //角色数据判空
        List<String> opsAuthIdentityList = new ArrayList<>();
        if(CollectionUtils.isEmpty(reqBo.getRoleList())){
            errorList.add("角色数据不能为空[roleList]不能为空");
        }else{
            for(AuthOpsSyncRoleBatchBo item:reqBo.getRoleList()){
                //角色名称判空
                if(StringUtils.isBlank(item.getOpsRoleName())){
                    errorList.add("角色名称[roleName]不能为空");
                }else if(!item.getOpsRoleName().matches("[\\u4e00-\\u9fa5a-zA-Z0-9]+")){
                    errorList.add("角色名称["+item.getOpsRoleName()+"]错误,只能输入汉字字母和数字");
                }
                //权限编码判空
                if(StringUtils.isBlank(item.getOpsAuthIdentity())){
                    errorList.add("权限编码[authIdentity]不能为空");
                }else if(!item.getOpsAuthIdentity().matches("[a-zA-Z0-9:_-]+")){
                    errorList.add("权限编码["+item.getOpsAuthIdentity()+"]错误,只可输入字母、数字、下划线与\":\"和\"-\"的结合，如：system:123:menu");
                }else if(opsAuthIdentityList.contains(item.getOpsAuthIdentity())){
                    errorList.add("权限编码[authIdentity="+item.getOpsAuthIdentity()+"]重复");
                }else{
                    opsAuthIdentityList.add(item.getOpsAuthIdentity());
                }
                //角色状态判空
                if(Constants.OPS_C.equals(reqBo.getOpeType()) && StringUtils.isBlank(item.getOpsStatus())){
                    errorList.add("角色状态[opsStatus]不能为空");
                }
                if(StringUtils.isNotBlank(item.getOpsStatus()) && !Arrays.asList(Constants.OPS_STATS_DISABLE,Constants.OPS_STATS_ENABLE).contains(item.getOpsStatus())){
                    errorList.add("角色状态["+item.getOpsStatus()+"]值错误");
                }
            }
        }
        return errorList;
    }
}
