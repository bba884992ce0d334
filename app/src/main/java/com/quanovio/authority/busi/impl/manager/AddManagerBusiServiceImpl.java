/*
 * Turns a user into the organisation manager of a set of organisations through one POST endpoint.
 * The org-manage role is looked up by its auth id. It is granted to the user, and the user's type
 * is updated, only when no grant row exists yet. The JSON list of org ids is then parsed and
 * checked. The request is refused if the list is empty or if the tree-path query returns any
 * organisation. Only after both checks are the organisations pointed at the manager and one
 * manager-org row written per id, all inside one transaction.
 */
package com.quanovio.authority.busi.impl.manager;

import com.alibaba.fastjson.JSON;
import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.dao.AuthDistributeMapper;
import com.quanovio.authority.dao.ManagerOrgMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.manager.bo.AddManagerReqBO;
import com.quanovio.authority.manager.service.AddManagerBusiService;
import com.quanovio.authority.po.AuthDistribute;
import com.quanovio.authority.po.ManagerOrg;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.po.Role;
import com.quanovio.authority.po.UserPO;
import com.quanovio.plugin.base.exception.ZTBusinessException;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.AddManagerBusiService")
public class AddManagerBusiServiceImpl implements AddManagerBusiService {

    public static final Logger log = LoggerFactory.getLogger(AddManagerBusiServiceImpl.class);

    @Autowired
    private RoleMapper roleMapper;

    @Autowired
    private AuthDistributeMapper authDistributeMapper;

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private ManagerOrgMapper managerOrgMapper;

    /**
     * The grant is written before the org-id checks run, so whether a refused request keeps it
     * rests on this transaction's rollback.
     */
    @Transactional
    @PostMapping("addManager")
    @Override
    public void addManager(@RequestBody AddManagerReqBO addManagerReqBO) {
        log.debug("orgid：" + addManagerReqBO.getOrgIds());
        log.debug("新增机构管理员入参："+addManagerReqBO.toString());
        //插入至机构分配表
        Role manager = roleMapper.selectRoleByAuthId("auth:org:manage");
        // Looks for an existing grant of the org-manage role to this user; a null role from the
        // lookup above would make manager.getRoleId() throw here.
        AuthDistribute authDistributeBO = authDistributeMapper.selectByUserIdAndRoleId(addManagerReqBO.getMgrUserId(), manager.getRoleId());
        // Granting happens once per user: on a later call for other organisations the row already
        // exists, so neither the insert nor the type update is repeated.
        if (authDistributeBO == null) {
            AuthDistribute authDistribute = new AuthDistribute();
            authDistribute.setAuthId(addManagerReqBO.getAuthId());
            authDistribute.setDisFlag(Constants.DISTRIBUTE_TYPE_USER);
            authDistribute.setRoleId(manager.getRoleId());
            authDistribute.setUserId(addManagerReqBO.getMgrUserId());
            authDistributeMapper.insert(authDistribute);
        /*
         * 修改mgr_user的type字段
         */
            UserPO userPO = new UserPO();//用户保存的PO对象
            // Only the id and type are set, so the selective update changes just the type column,
            // to the role's auth identity.
            userPO.setUserId(addManagerReqBO.getMgrUserId());
            userPO.setType(manager.getAuthIdentity());//机构管理员的权限标识
            userMapper.updateByPrimaryKeySelective(userPO);
        }
        log.debug("权限分配表查询结果："+JSON.toJSONString(authDistributeBO));

        List<Long> longs = JSON.parseArray(addManagerReqBO.getOrgIds(), Long.class);
        log.debug("longs日志1:" + longs);

        // orgIds is a JSON array string such as "[12,15]". Only its first entry is null-checked:
        // "[null]" is rejected here, while "[12,null]" passes.
        if(longs == null || longs.isEmpty() || longs.get(0) == null){
            throw new ZTBusinessException("机构ID不能为空");
        }

        log.debug("longs日志:" + longs);
        // Any organisation returned for this user and these ids blocks the whole assignment with
        // the business error below.
        List<OrganisationPO> orgPOS = organizationMapper.selectOrgLikeTreePath(addManagerReqBO.getMgrUserId(),longs);
        log.debug("orgPOS日志:" + orgPOS);

        if(orgPOS.size() >=1){
            throw new ZTBusinessException("该用户不可管理，请检查是否已管理下级机构");
        }

        // 修改组织机构表mgr_user_id
        organizationMapper.updateOrgMuserId(longs, addManagerReqBO.getMgrUserId());
        // 插入机构管理表
        List<ManagerOrg> list = new ArrayList<>();
        // One manager-org row per requested id: [12, 15] gives two rows for the same user. This
        // runs after the organisation table's manager id has been set for all of the ids.
        for (Long orgId : longs) {
            ManagerOrg managerOrg = new ManagerOrg();
            managerOrg.setOrgId(orgId);
            managerOrg.setUserId(addManagerReqBO.getMgrUserId());
            list.add(managerOrg);
        }
        managerOrgMapper.insertBatch(list);
    }
}
