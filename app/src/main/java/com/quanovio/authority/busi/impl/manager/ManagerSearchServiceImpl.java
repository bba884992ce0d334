/*
 * Returns one page of manager users through a POST endpoint. When mgrUserId is set, the tree paths
 * of the organisations that user manages are written onto the request so the query can scope by
 * them. The query fills the shared Page object, whose totals go into the response. Each returned
 * row then has its orgName replaced by the tree name built by SelectOrgTreeNameService, with one
 * organisation lookup per row.
 */
package com.quanovio.authority.busi.impl.manager;

import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.manager.bo.ManagerSearchReqBO;
import com.quanovio.authority.manager.service.ManagerSearchService;
import com.quanovio.authority.organisation.bo.OrganisationBO;
import com.quanovio.authority.organisation.service.SelectOrgTreeNameService;
import com.quanovio.authority.po.OrganisationPO;
import com.quanovio.authority.user.bo.OrgUser;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.common.util.BeanMapper;
import com.quanovio.plugin.db.Page;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.manager.service.ManagerSearchService")
public class ManagerSearchServiceImpl implements ManagerSearchService {

    private static final Logger log = LoggerFactory.getLogger(ManagerSearchServiceImpl.class);
    private static final Logger logger = LoggerFactory.getLogger(ManagerSearchServiceImpl.class);

    @Autowired
    private UserMapper userMapper;

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private SelectOrgTreeNameService selectOrgTreeNameService;
    @PostMapping("selectManagerSearch")
    @Override
    public RspPage<OrgUser> selectManagerSearch(@RequestBody ManagerSearchReqBO managerSearchReqBO) {
        logger.debug("[入参managerSearchReqBO]={}", managerSearchReqBO);
        // The same Page is passed to queryManager and is read afterwards for totalCount and
        // totalPages.
        Page page = new Page(managerSearchReqBO.getPageNo(), managerSearchReqBO.getPageSize());
        List<String> mOrgTreePath = new ArrayList<>();
        // Without mgrUserId no paths are added. A manager of two organisations, for example, adds
        // both of their tree paths.
        if (managerSearchReqBO.getMgrUserId() != null){
            List<OrganisationPO> mOrgList = organizationMapper.selectOrgBymUserId(managerSearchReqBO.getMgrUserId());
            for (OrganisationPO orgPO : mOrgList) {
                mOrgTreePath.add(orgPO.getOrgTreePath());
            }
            // This changes the incoming request object, which is the object the mapper reads.
            managerSearchReqBO.setMgrOrgTreePaths(mOrgTreePath);
        }
        List<OrgUser> orgUsers = userMapper.queryManager(managerSearchReqBO, page);

        // 遍历组装orgName
        orgUsers.forEach(orgUser -> {
            // 根据orgId查询机构
            OrganisationPO organisationPO = organizationMapper.selectOrganisationByOrgId(orgUser.getOrgId());
            // Rows whose organisation is not found keep the orgName the query returned.
            if(organisationPO !=null){
                OrganisationBO organisationBO = null;
                // Copied into a BO because the tree-name service takes an OrganisationBO.
                organisationBO = BeanMapper.map(organisationPO, OrganisationBO.class);
                // 查询树名称
                String orgTreeName = selectOrgTreeNameService.selectOrgTreeName(organisationBO);
                orgUser.setOrgName(orgTreeName);
            }
        });

        RspPage<OrgUser> result = new RspPage<>();
        result.setRows(orgUsers);
        // pageNo echoes the request, while both counts come from the Page filled by the query.
        result.setPageNo(managerSearchReqBO.getPageNo());
        result.setRecordsTotal(page.getTotalCount());
        result.setTotal(page.getTotalPages());
        return result;
    }

}
