/*
 * Serves a POST endpoint that chooses which organisations to return for a user under a given
 * authority identity. A single role organisation is read from OrganizationMapper, or from
 * RoleMapper when that lookup gives null. Its path is intersected with the paths of the user's
 * organisations by findDuplicate. If that intersection is empty, the org-role rows for the same
 * identity are intersected with the user's paths instead. Each surviving path is reloaded and
 * turned into a node by setRsp, and when both intersections are empty the response holds an empty
 * list.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.OrgRoleMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.organisation.bo.SelectOrgByRoleIdReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByRoleIdRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.organisation.service.SelectOrgByRoleIdService;
import com.quanovio.authority.po.OrgRolePO;
import com.quanovio.authority.po.OrganisationPO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 *  selectOrgByRoleIdServiceImpl
 *
 * 		若当前角色对应的机构和用户下机构有交集，返回交集的机构
 * 		若交集为空，返回角色-机构表中当前角色维护的机构与用户下机构的交集
 * 		若当前角色未对应机构，返回该用户下的所有机构
 *
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.SelectOrgByRoleIdService")
public class SelectOrgByRoleIdServiceImpl implements SelectOrgByRoleIdService {

    private static final Logger log = LoggerFactory.getLogger(SelectOrgByRoleIdServiceImpl.class);

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private RoleMapper roleMapper;

    @Autowired
    private OrgRoleMapper orgRoleMapper;


    @PostMapping("selectOrgByRoleId")
    public SelectOrgByRoleIdRspBO selectOrgByRoleId(@RequestBody SelectOrgByRoleIdReqBO reqBO) {
        SelectOrgByRoleIdRspBO rspBO = new SelectOrgByRoleIdRspBO();
        List<TreePathRspBO> treePathRspBOS = new ArrayList<TreePathRspBO>();
        // This new instance is replaced at once by the mapper result on the next statement.
        OrganisationPO organisationPO = new OrganisationPO();
        //根据判断角色是否是管理域角色，若是查询出管理域下的机构，若不是则查询组织-角色中该角色维护了多少机构
        organisationPO = organizationMapper.selectOrgByAuthIdEntity(reqBO.getAuthIdEntity());
        //判断是否为自定义角色，若是则查询出表中维护了多少机构
        if (organisationPO == null) {
            // The second lookup runs only when the first found nothing; if both return null, the
            // user's own paths stand in for the role's path below.
            organisationPO = roleMapper.selectOrgByAuthIdentity(reqBO.getAuthIdEntity());
        }

        //根据userId去查询出用户下的所有机构
        List<String> list3 = new ArrayList<>();
        List<OrganisationPO> organisationPOS = organizationMapper.selectOrgBymUserId(reqBO.getUserId());
        //根据机构，查询出用户下所有机构的treePath
        for (OrganisationPO PO : organisationPOS) {
            list3.add(PO.getOrgTreePath());
        }

        /**
         *根据角色找出的机构
         */
        List<String> list2 = new ArrayList<>();
        //查询该角色对应的机构
        if (organisationPO == null) {
            // With no role organisation, list2 is a copy of the user's paths, so the intersection
            // is simply the user's distinct paths.
            list2.addAll(list3);
        } else {
            // Here the role contributes exactly one path, so the intersection has at most one
            // element.
            list2.add(organisationPO.getOrgTreePath());
        }
        //判断用户下机构和管理域下的机构是否有交集
        List<String> duplicate = findDuplicate(list2, list3);

        if (duplicate != null && duplicate.size() > 0) {
            /**
             * 根据机构的orgTreePath查询出对应的机构信息
             */
            for (String manaOrg : duplicate) {
                OrganisationPO organisationPO1 = organizationMapper.selectOrganisationByOrgTreePath(manaOrg);
                List<TreePathRspBO> treePathRspBO = setRsp(organisationPO1);
                treePathRspBOS.addAll(treePathRspBO);
            }

        } else {
            /**
             * 判断用户下机构和自定义角色是否有交集
             */
            List<String> list1 = new ArrayList<>();

            // This branch is reached only when the first intersection is empty, including when the
            // user has no organisations at all.
            List<OrgRolePO> orgRolePO = orgRoleMapper.selectRoleIdsByAuthIdentity(reqBO.getAuthIdEntity());

            if (orgRolePO != null && orgRolePO.size() > 0) {
                //第一步：循环角色-机构中找到机构的TreePath
                for (OrgRolePO PO : orgRolePO) {
                    list1.add(PO.getOrgTreePath());
                }
            }
            // A null or empty org-role result leaves list1 empty, so duplicate2 is empty and the
            // response list stays empty.
            List<String> duplicate2 = findDuplicate(list1, list3);
            if (duplicate2 != null && duplicate2.size() > 0) {
                List<TreePathRspBO> bos = new ArrayList<>();
                for (String str : duplicate2) {
                    OrganisationPO organisationPO1 = organizationMapper.selectOrganisationByOrgTreePath(str);
                    // bos is reassigned on each pass, and each one-element list is appended before
                    // the next path is queried.
                    bos = setRsp(organisationPO1);
                    treePathRspBOS.addAll(bos);
                }

            }
        }

        rspBO.setTreePathRspBOS(treePathRspBOS);
        return rspBO;
    }

    /**
     * Runs findDuplicate on two fixed sample lists and prints the result; only the two entries
     * present in both lists are printed, and "c" is not.
     */
    public static void main(String[] args) {
        List<String> list1 = new ArrayList<>();
        List<String> list2 = new ArrayList<>();

        list1.add("1-116-297386708821872640-");
        list1.add("1-116-117-302432515965116416-");
        list1.add("c");

        list2.add("1-116-297386708821872640-");
        list2.add("1-116-117-302432515965116416-");

        List<String> duplicate = findDuplicate(list1, list2);
        System.out.println("duplicate element: " + duplicate);

    }

    // 返回两个集合中都出现的元素（各自去重后）
    private static List<String> findDuplicate(List<String> list1, List<String> list2) {
        // Each input is first de-duplicated through a HashSet. Keys from list1 are put with value
        // 1, and each key from list2 becomes 2 if it is already present, else 1, so the value 2
        // marks a string found in both lists. For example, list1 [a, a, b] and list2 [b, c] build
        // {a=1, b=2, c=1} and return [b].
        List<String> duplicate = new ArrayList<>();
        Map<String, Integer> map = new HashMap<>();

        List<String> list3 = new ArrayList<>(new HashSet<>(list1));
        List<String> list4 = new ArrayList<>(new HashSet<>(list2));

        for (String s1 : list3) {
            map.put(s1, 1);
        }
        for (String s2 : list4) {
            map.put(s2, map.get(s2) == null ? 1 : 2);
        }
        // Result order follows HashMap iteration, not the order of either input.
        for (Map.Entry<String, Integer> m : map.entrySet()) {
            if (m.getValue() == 2) {
                duplicate.add(m.getKey());
            }
        }
        return duplicate;
    }

    /**
     * rsp赋值
     *
     * @return
     */
    public List<TreePathRspBO> setRsp(OrganisationPO organisationPO) {

        // Returns a one-element list so the callers can addAll the result directly.
        List<TreePathRspBO> obo = new ArrayList<>();
        TreePathRspBO treePathRspBO = new TreePathRspBO();
        BeanUtils.copyProperties(organisationPO, treePathRspBO);
        // tenantName is taken from the copied title and orgRootId is the organisation's own id,
        // matching the setRsp in the station-based service.
        treePathRspBO.setTenantName(treePathRspBO.getTitle());
        treePathRspBO.setOrgRootId(organisationPO.getOrgId());
        treePathRspBO.setOrganisationId(organisationPO.getOrgId());
        // isParent is 0 when at least one child exists and 1 for a leaf organisation.
        int i = organizationMapper.selectCountByPid(organisationPO.getOrgId());
        if (i > 0) {
            treePathRspBO.setIsParent(0);
        } else {
            treePathRspBO.setIsParent(1);
        }
        obo.add(treePathRspBO);
        return obo;

    }
}
