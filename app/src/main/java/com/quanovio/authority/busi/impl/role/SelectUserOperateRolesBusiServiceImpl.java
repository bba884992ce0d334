/*
 * Collects the roles a logged-in user may operate on. Global and department roles are always
 * gathered first. Tenant roles are then added according to the caller's user type, looked up by
 * user id. Overall and system managers get the roles of a target tenant, found from a given user
 * or organization tree path. Tenant managers get the roles of the tenant id in the request.
 * Results are merged in a HashSet, so duplicates collapse only as far as HasAndNotGrantRoleBO's
 * equals and hashCode allow, and the final list order follows the set's iteration order.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.po.UserPO;
import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;
import com.quanovio.authority.role.bo.SelectUserOperateRolesReqBO;
import com.quanovio.authority.role.bo.SelectUserOperateRolesRspBO;
import com.quanovio.authority.role.service.SelectUserOperateRolesBusiService;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.util.StringUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * describe: 查询登录人所有可操作的角色详情
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectUserOperateRolesBusiService")
public class SelectUserOperateRolesBusiServiceImpl implements SelectUserOperateRolesBusiService {

    public static final Logger log = LoggerFactory.getLogger(SelectUserOperateRolesBusiServiceImpl.class);

    @Autowired
    private RoleMapper roleMapper;

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private OrganizationMapper organizationMapper;

    @Override
    @PostMapping(value = "selectUserOperateRoles")
    public SelectUserOperateRolesRspBO selectUserOperateRoles(@RequestBody SelectUserOperateRolesReqBO userOperateRolesReqBO) {
        log.info("查询登录人所有可操作的角色详情入参："+userOperateRolesReqBO.toString());

        // Gathers results from every branch; duplicate detection depends on HasAndNotGrantRoleBO's
        // equality.
        Set<HasAndNotGrantRoleBO> operateRoles = new HashSet<>();
        // The caller must exist, because userPO.getType() is dereferenced below without a null
        // check.
        UserPO userPO = userMapper.selectUserInfo(userOperateRolesReqBO.getUserId());

        // 查全局角色
        List<HasAndNotGrantRoleBO> longList1 = roleMapper.selectRoleIdsByType(Constants.ORG_TYPE_OVERALL,null);
        if(!CollectionUtils.isEmpty(longList1)){
            operateRoles.addAll(longList1);
        }

        // 查部门角色
        List<HasAndNotGrantRoleBO> longList2 = roleMapper.selectRoleIdsByType(Constants.ORG_TYPE_PART,null);
        if(!CollectionUtils.isEmpty(longList2)){
            operateRoles.addAll(longList2);
        }

        //如果是总系统管理人员或系统管理人员，按传入的用户或机构所属租户查询租户角色
        if("auth:overall:manage".equals(userPO.getType()) || "auth:system:manage".equals(userPO.getType())){
            UserPO selectUserInfo = null;
            OrganisationPO selectOrgInfo = null;
            // A target user id takes precedence; the org tree path is only consulted when no user
            // id is given.
            if(null != userOperateRolesReqBO.getPrarmUserId()){
                selectUserInfo = userMapper.selectUserInfo(userOperateRolesReqBO.getPrarmUserId());
            }else if(!StringUtils.isEmpty(userOperateRolesReqBO.getPrarmOrgTreePath())){
                selectOrgInfo = organizationMapper.selectOrganisationByOrgTreePath(userOperateRolesReqBO.getPrarmOrgTreePath());
            }

            // Stays null when neither target was given or the lookup found nothing, and then no
            // tenant roles are added.
            Long tnantId = null;
            if(null != selectUserInfo){
                tnantId = selectUserInfo.getTenantId();
            }else if(null != selectOrgInfo){
                tnantId = selectOrgInfo.getTenantId();
            }

            if(tnantId!=null){
                List<HasAndNotGrantRoleBO> longList3 = roleMapper.selectRoleIdsByTenantId(tnantId);
                if(!CollectionUtils.isEmpty(longList3)){
                    operateRoles.addAll(longList3);
                }
            }

        }else if("auth:tenant:manage".equals(userPO.getType())){//租户管理员，查本租户的角色
            List<HasAndNotGrantRoleBO> longList0 = roleMapper.selectRoleIdsByTenantId(userOperateRolesReqBO.getTenantId());
            if(!CollectionUtils.isEmpty(longList0)){
                operateRoles.addAll(longList0);
            }
        }

        SelectUserOperateRolesRspBO userOperateRolesRspBO = new SelectUserOperateRolesRspBO();
        // Copies the set into a list for the response; the list is empty rather than null when no
        // roles were found.
        List<HasAndNotGrantRoleBO> userOperateRoles = new LinkedList<HasAndNotGrantRoleBO>();
        if (!CollectionUtils.isEmpty(operateRoles)) {
            userOperateRoles.addAll(operateRoles);
        }
        userOperateRolesRspBO.setUserOperateRoles(userOperateRoles);
        return userOperateRolesRspBO;
    }


}
