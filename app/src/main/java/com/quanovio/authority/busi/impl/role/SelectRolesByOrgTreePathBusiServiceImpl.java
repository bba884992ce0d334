/*
 * Collects the roles for an organisation subtree chosen by an org tree path prefix. When a user id
 * is given, the requested path may be replaced by a matching tree path of one of that user's
 * organisations, fetched from SelectOrgByMuserIdService. Without a user id, the root path "1-" is
 * used. Roles are then read from RoleMapper, scoped by tenant, and from OrgRoleMapper, and the two
 * results are merged and deduplicated.
 */
package com.quanovio.authority.busi.impl.role;

import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.dao.OrgRoleMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByMuserIdRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.organisation.service.SelectOrgByMuserIdService;
import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;
import com.quanovio.authority.role.bo.SelectRolesByOrgTreePathReqBO;
import com.quanovio.authority.role.bo.SelectRolesByOrgTreePathRspBO;
import com.quanovio.authority.role.service.SelectRolesByOrgTreePathBusiService;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectRolesByOrgTreePathBusiService")
public class SelectRolesByOrgTreePathBusiServiceImpl implements SelectRolesByOrgTreePathBusiService {

    private static final Logger log = LoggerFactory.getLogger(SelectRolesByOrgTreePathBusiServiceImpl.class);


    @Autowired
    RoleMapper roleMapper;

    @Autowired
    AuthDistributeMapper authDistributeMapper;

    @Autowired
    OrgRoleMapper orgRoleMapper;

    @Autowired
    SelectOrgByMuserIdService selectOrgByMuserIdService;


    @Override
    @PostMapping("select")
    public SelectRolesByOrgTreePathRspBO select(@RequestBody SelectRolesByOrgTreePathReqBO reqBO) {

        SelectRolesByOrgTreePathRspBO rspBO = new SelectRolesByOrgTreePathRspBO();
        List<HasAndNotGrantRoleBO> hasGrantRoles = new ArrayList<>();

        String orgTreePath = reqBO.getOrgTreePath();
        Long tenantId = reqBO.getTenantIdReq();
        //判断当前用户是否是主账号
        if (reqBO.getUserId()!=null){
            //如果是主账号，查出所有角色
            //如果不是，根据当前用户取出组织机构 向下取出所有角色

            //创建查询当前组织是否包含在当前用户所属组织内的对象
            SelectOrgByMuserIdReqBO muserId = new SelectOrgByMuserIdReqBO();
            // The request's userId is passed as mUserId to fetch the tree paths of that user's
            // organisations.
            muserId.setmUserId(reqBO.getUserId());
            SelectOrgByMuserIdRspBO mOrgList = selectOrgByMuserIdService.selectOrgByMuserId(muserId);

            //以下代码作用为： 查询当前组织是否包含在当前用户所属组织内，若是，则取包含它的用户所属组织
            List<String> list1 =new ArrayList<>();
            // A null path list leaves list1 empty, so the requested orgTreePath is kept unchanged.
            if (mOrgList.getTreePathRspBOS()!=null) {
                for (TreePathRspBO morg:mOrgList.getTreePathRspBOS()) {
                    list1.add(morg.getOrgTreePath());
                }
            }
            // Each user path that is a prefix of the current orgTreePath replaces it, and later
            // entries are tested against the replaced value, so the last match in list order wins.
            // For example, a request for "1-5-9-" with user paths ["1-5-", "1-"] ends at "1-".
            for (String Str : list1) {
                boolean contains = orgTreePath.startsWith(Str);
                if (contains){
                    orgTreePath = Str;
                }
            }

        } else {
            // Without a user id, the search starts from the root path "1-".
            orgTreePath ="1-";
        }

        // RoleMapper receives null as its first argument together with the chosen path and the
        // tenant id, while OrgRoleMapper is queried by path alone.
        List<HasAndNotGrantRoleBO> hasGrantRoles1 = roleMapper.selectRoleIdsByOrgTreePath(null,orgTreePath,tenantId);
        List<HasAndNotGrantRoleBO> hasAndNotGrantRoleBOS = orgRoleMapper.selectRoleIdsByOrgTreePath(orgTreePath);

        // Null or empty results are skipped, so either mapper may return nothing without affecting
        // the other's rows.
        if(!CollectionUtils.isEmpty(hasGrantRoles1)){
            hasGrantRoles.addAll(hasGrantRoles1);
        }

        if(!CollectionUtils.isEmpty(hasAndNotGrantRoleBOS)){
            hasGrantRoles.addAll(hasAndNotGrantRoleBOS);
        }

        //去除重复的
        hasGrantRoles = new ArrayList<>(new LinkedHashSet(hasGrantRoles));
        // The LinkedHashSet keeps the first occurrence as judged by HasAndNotGrantRoleBO's equals
        // and hashCode, so RoleMapper rows stay ahead of OrgRoleMapper rows in the list set here.
        rspBO.setHasGrantRoles(hasGrantRoles);

        return rspBO;
    }


}
