/*
 * Serves a POST endpoint that returns the organisations a user may see, narrowed by a station when
 * that station has organisations bound to it. The user's organisations are read by user id and
 * reduced to their orgTreePath strings, and the station's OrgStationPO rows supply a second list
 * of paths. If the station has rows, only the user paths that also appear in the station list are
 * kept; otherwise all user paths are kept. Each kept path is looked up again and turned into a
 * node by setRsp, and the result follows the order of the user's organisations.
 */
package com.quanovio.authority.busi.impl.organisation;

import com.quanovio.authority.dao.OrgStationMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.organisation.bo.SelectOrgByOrgTreePathReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByOrgTreePathRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.organisation.service.SelectOrgByOrgTreePathService;
import com.quanovio.authority.po.OrgStationPO;
import com.quanovio.authority.po.OrganisationPO;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 根据orgTreePath查询该机构用户下是否绑定岗位
 * 若岗位下有机构，根据当前岗位下的机构和用户权限下的机构取交集
 * 若岗位下无机构，返回该用户权限下的所有机构
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.organisation.service.SelectOrgByOrgTreePathService")
public class SelectOrgByOrgTreePathServiceImpl implements SelectOrgByOrgTreePathService {

    private static final Logger log = LoggerFactory.getLogger(SelectOrgByOrgTreePathServiceImpl.class);

    @Autowired
    private OrgStationMapper orgStationMapper;

    @Autowired
    private OrganizationMapper organizationMapper;


    /**
     * @param reqBO
     * @return rspBO
     */
    @PostMapping("selectOrgByOrgTreePath")
    public SelectOrgByOrgTreePathRspBO selectOrgByOrgTreePath(@RequestBody SelectOrgByOrgTreePathReqBO reqBO) {
        SelectOrgByOrgTreePathRspBO rspBO = new SelectOrgByOrgTreePathRspBO();
        List<TreePathRspBO> treePathRspBOS = new ArrayList<TreePathRspBO>();
        //根据userId去查询出用户下的所有机构
        List<OrganisationPO> organisationPO = organizationMapper.selectOrgBymUserId(reqBO.getUserId());
        //根据机构，查询出用户下所有机构的treePath
        List<String> list2 = new ArrayList<>();
        // Paths are later compared as whole strings, so a match means exact equality, not a shared
        // prefix.
        for (OrganisationPO PO2 : organisationPO) {
            list2.add(PO2.getOrgTreePath());
        }
        /**
         *根据岗位找出的机构
         */
        List<String> list1 = new ArrayList<>();
        //根据岗位查询出的所有机构的TreePath
        List<OrgStationPO> orgStationPO = orgStationMapper.selectBy(null, reqBO.getStationId());
        // A null or empty station result sends control to the fallback branch, which returns every
        // organisation of the user.
        if (orgStationPO != null && orgStationPO.size() > 0) {
            //第一步：循环岗位中找到机构的TreePath
            for (OrgStationPO PO1 : orgStationPO) {
                list1.add(PO1.getOrgTreePath());
            }

            /**
             * 查找机构是否有交集
             */

            //临时存放用户下机构与岗位下机构的交集
            List<String> list3 = new LinkedList<>();
            //求取两个集合的交集
            for (String Str : list2) {
                // list1.contains scans the whole list, so this step costs the product of the two
                // list sizes. A user path that appears twice stays twice; for example user paths
                // [A, B, A] against station paths [A] give [A, A].
                boolean contains = list1.contains(Str);
                if (contains) {
                    list3.add(Str);
                }
            }

            /**
             * 根据机构的orgTreePath查询出对应的机构信息
             */
            for (String str : list3) {
                // Each matched path is queried again to get the full organisation row, which
                // setRsp turns into a single node.
                OrganisationPO organisationPO1 = organizationMapper.selectOrganisationByOrgTreePath(str);
                List<TreePathRspBO> treePathRspBO = setRsp(organisationPO1);
                treePathRspBOS.addAll(treePathRspBO);
            }
        }
        //岗位下无机构，直接返回该用户的所有机构
        else {
            /**
             * 根据机构的orgTreePath查询出对应的机构信息
             */
            for (String str : list2) {
                // Same reload and conversion as the station branch, applied to every user path.
                OrganisationPO organisationPO1 = organizationMapper.selectOrganisationByOrgTreePath(str);
                List<TreePathRspBO> treePathRspBO = setRsp(organisationPO1);
                treePathRspBOS.addAll(treePathRspBO);
            }
        }
        rspBO.setTreePathRspBOS(treePathRspBOS);
        return rspBO;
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
        // tenantName is filled from the copied title, and orgRootId is set to the organisation's
        // own id; neither value comes from a tenant lookup.
        treePathRspBO.setTenantName(treePathRspBO.getTitle());
        treePathRspBO.setOrgRootId(organisationPO.getOrgId());
        treePathRspBO.setOrganisationId(organisationPO.getOrgId());
        // isParent is 0 when the organisation has children and 1 when it has none.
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
