/*
 * Spring REST controller that answers role queries over POST, reading everything through the
 * injected mappers and keeping no state of its own. Requests flow straight into mapper calls, with
 * light preparation first: fuzzy text filters are wrapped in % on the request object itself, and
 * string role ids are parsed to Long. Paged endpoints build a Page from pageNo and pageSize and
 * hand it to the mapper. They read its total count only after that call, so the query must run
 * before the response is assembled. The role page search also runs two batch lookups and attaches
 * menu ids and organization ids to each returned role.
 */
package com.quanovio.authority.busi.impl.role;

import com.alibaba.excel.util.DateUtils;
import com.quanovio.authority.common.bo.BaseReqBO;
import com.quanovio.authority.common.bo.DictCommonDelExportReqBO;
import com.quanovio.authority.common.bo.DictCommonEnumTypeRspBO;
import com.quanovio.authority.common.rsp.DictPage;
import com.quanovio.authority.dao.DictDataScopeTypeMapper;
import com.quanovio.authority.dao.OrganizationMapper;
import com.quanovio.authority.dao.RoleMapper;
import com.quanovio.authority.dao.UserMapper;
import com.quanovio.authority.po.Role;
import com.quanovio.authority.po.RoleAutoPO;
import com.quanovio.authority.role.bo.DictQueryRoleMenuBO;
import com.quanovio.authority.role.bo.DictRoleOrganizationBO;
import com.quanovio.authority.role.bo.DictRoleQryReqBO;
import com.quanovio.authority.role.bo.DictRoleQueryUserReqBO;
import com.quanovio.authority.role.bo.DictRoleQueryUserRspBO;
import com.quanovio.authority.role.bo.DictRoleRspBO;
import com.quanovio.authority.role.bo.DictRoleUserExportRspBO;
import com.quanovio.authority.role.bo.SearchRolesRspBO;
import com.quanovio.authority.role.bo.SelectRolesPageReqBO;
import com.quanovio.authority.role.service.SelectRolesPageBusiService;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.db.Page;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.collections.MapUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * describe: 查询角色列表
 */
@RestController
@RequestMapping("AUTH_GROUP/1.0.0/com.quanovio.authority.role.service.SelectRolesPageBusiService")
public class SelectRolesPageBusiServiceImpl implements SelectRolesPageBusiService {

    private static final Logger log = LoggerFactory.getLogger(SelectRolesPageBusiServiceImpl.class);

    @Autowired
    RoleMapper roleMapper;

    /**
     * Read only by dataScopeEnum.
     */
    @Autowired
    private DictDataScopeTypeMapper dictDataScopeTypeMapper;

    @Autowired
    private OrganizationMapper organizationMapper;

    @Autowired
    private UserMapper userMapper;


    @PostMapping(value = "dataScopeEnum")
    @Override
    public List<DictCommonEnumTypeRspBO> dataScopeEnum() {
        // The mapper result is returned as is, with no mapping or empty-list substitution.
        return dictDataScopeTypeMapper.selectDataScopeType();
    }


    /**
     *查询所有角色服务
     */
    @PostMapping(value = "allRoles")
    @Override
    public List<DictRoleRspBO> allRoles(@RequestBody BaseReqBO baseReqBO) {
        //调用dao
        List<Role> dictRolePOS = roleMapper.selectAllRoles();
        // A null or empty result gives a new empty list, so callers never receive null here.
        if (CollectionUtils.isNotEmpty(dictRolePOS)) {
            return dictRolePOS.stream().
                    map(rolePO -> {
                        DictRoleRspBO dictRoleRspBO = new DictRoleRspBO();
                        // The numeric role id is sent to the client as a string; selectRolesPage2
                        // later parses ids like this back with Long.parseLong.
                        dictRoleRspBO.setId(String.valueOf(rolePO.getRoleId()));
                        dictRoleRspBO.setName(rolePO.getRoleName());
                        return dictRoleRspBO;
                    }).
                    collect(Collectors.toList());
        } else {
            //查询结果为空，返回空集合
            return new ArrayList<>();
        }
    }

    @PostMapping(value = "selectRolesPage2")
    @Override
    public DictPage<DictRoleRspBO> selectRolesPage2(@RequestBody DictRoleQryReqBO dictRoleQryReqBO) {

        // The Page goes to the mapper below, and page.getTotalCount() is read from it only after
        // that call.
        Page<DictRoleRspBO> page = new Page<DictRoleRspBO>(dictRoleQryReqBO.getPageNo(), dictRoleQryReqBO.getPageSize());
        // Wraps the filter for a LIKE match, for example "adm" becomes "%adm%". This changes the
        // request object in place, so the caller sees the wrapped value afterwards.
        if (StringUtils.isNotBlank(dictRoleQryReqBO.getName())) {
            dictRoleQryReqBO.setName("%" + dictRoleQryReqBO.getName() + "%");
        }
        if (StringUtils.isNotBlank(dictRoleQryReqBO.getCode())) {
            dictRoleQryReqBO.setCode("%" + dictRoleQryReqBO.getCode() + "%");
        }
        // Stays null when no creation time is given, so the mapper receives null for that filter.
        String createdTime = null;
        //传给dao层的创建时间为yyyy-MM-dd格式的字符串
        if (Objects.nonNull(dictRoleQryReqBO.getCreatedTime())) {
            // Reduces the timestamp to its calendar day, so any time on one date gives the same
            // "yyyy-MM-dd" string.
            createdTime = DateUtils.format(dictRoleQryReqBO.getCreatedTime(), "yyyy-MM-dd");
        }

        //调用dao
        List<DictRoleRspBO> roleRspBOList = roleMapper.selectRolesPage2(dictRoleQryReqBO, createdTime, page);

        //获取角色id
        if (CollectionUtils.isNotEmpty(roleRspBOList)) {
            // Each id must be a numeric string; Long.parseLong throws NumberFormatException
            // otherwise, and that aborts the whole request.
            List<Long> roleIds = roleRspBOList.stream().
                    map(DictRoleRspBO::getId).
                    map(Long::parseLong).
                    collect(Collectors.toList());

            //根据角色id批量查询每个角色授权的menuIds
            List<RoleAutoPO> roleAutoPOS = roleMapper.selectRoleMenuIdByRoleIds(roleIds);

            //用于存储角色对应的菜单列表，key为roleId，value为菜单id列表
            Map<Long, List<String>> roleIdMenuIdListMap = new HashMap<>();
            //用于存储角色对应的组织机构列表，key为roleId，value为事业部列表
            Map<Long, List<String>> roleIdOrganizationIdListMap = new HashMap<>();

            // Groups menu rows by role and turns menu ids into strings. For example, rows (1,10),
            // (1,11) and (2,10) give {1:["10","11"], 2:["10"]}.
            if (CollectionUtils.isNotEmpty(roleAutoPOS)) {
                roleIdMenuIdListMap = roleAutoPOS.stream().collect(Collectors.
                        groupingBy(RoleAutoPO::getRoleId, Collectors.mapping(roleAutoPO -> String.valueOf(roleAutoPO.getMenuId()), Collectors.toList())));
            }

            // 查询roleId对应的事业部（数据范围）

            List<DictRoleOrganizationBO> dictRoleOrganizationBOS = organizationMapper.selectOrgIdByRoleIds(roleIds);
            if (CollectionUtils.isNotEmpty(dictRoleOrganizationBOS)) {

                // Same grouping for organization rows, keeping the org id values unchanged.
                roleIdOrganizationIdListMap = dictRoleOrganizationBOS.stream().collect(Collectors.
                        groupingBy(DictRoleOrganizationBO::getRoleId, Collectors.mapping(DictRoleOrganizationBO::getOrgId, Collectors.toList())));
            }

            // When both maps are empty, the roles keep whatever menuIds and deptIds the mapper
            // set. When either map has entries, a role missing from a map gets null from get() for
            // that field.
            if (MapUtils.isNotEmpty(roleIdMenuIdListMap) || MapUtils.isNotEmpty(roleIdOrganizationIdListMap)) {
                for (DictRoleRspBO dictRoleRspBO : roleRspBOList) {
                    // 为每一个角色赋值menuIds
                    dictRoleRspBO.setMenuIds(roleIdMenuIdListMap.get(Long.parseLong(dictRoleRspBO.getId())));

                    // 为每一个角色赋值事业部（数据范围）
                    dictRoleRspBO.setDeptIds(roleIdOrganizationIdListMap.get(Long.parseLong(dictRoleRspBO.getId())));
                }
            }

        }
        //返回查询结果
        return DictPage.newInstance(
                dictRoleQryReqBO.getPageNo(), dictRoleQryReqBO.getPageSize(), roleRspBOList, page.getTotalCount());
    }


    @PostMapping(value = "getRoleUsers")
    @Override
    public List<DictRoleUserExportRspBO> getRoleUsers(@RequestBody DictCommonDelExportReqBO commonDelExportReqBO) {
        // A null or empty id list falls through to the unfiltered query, which returns the
        // relations of every role.
        List<String> roleIds = commonDelExportReqBO.getIds();
        if (CollectionUtils.isNotEmpty(roleIds)) {
            //查询指定角色的角色用户关系信息
            return userMapper.selectRoleUsersByRoleIds(roleIds);
        }
        //查询所有角色用户关系信息
        return userMapper.selectRoleUsers();

    }

    @PostMapping(value = "getRoleMenus")
    @Override
    public List<DictQueryRoleMenuBO> getRoleMenus(@RequestBody DictCommonDelExportReqBO commonDelExportReqBO) {
        // Same rule as getRoleUsers: without ids, the menu relations of all roles are returned.
        List<String> roleIds = commonDelExportReqBO.getIds();
        if (CollectionUtils.isNotEmpty(roleIds)) {
            //查询指定角色的角色菜单关系信息
            return roleMapper.selectRoleMenusByRoleIds(roleIds);
        }
        //查询所有角色菜单关系信息
        return roleMapper.selectRoleMenus();
    }

    @PostMapping(value = "queryUserByRoleId")
    @Override
    public List<DictRoleQueryUserRspBO> queryUserByRoleId(@RequestBody DictRoleQueryUserReqBO reqBO) {
        // The three filters are each wrapped in % only when not blank. Blank ones reach the mapper
        // unchanged, and the request object is modified in place.
        if (StringUtils.isNotBlank(reqBO.getUserAccount())) {
            reqBO.setUserAccount("%" + reqBO.getUserAccount() + "%");
        }
        if (StringUtils.isNotBlank(reqBO.getUserName())) {
            reqBO.setUserName("%" + reqBO.getUserName() + "%");
        }
        if (StringUtils.isNotBlank(reqBO.getUserPhone())) {
            reqBO.setUserPhone("%" + reqBO.getUserPhone() + "%");
        }
        // roleId must be a numeric string; a null or non-numeric value makes Long.parseLong throw
        // NumberFormatException.
        return userMapper.queryUserByRoleId(reqBO, Long.parseLong(reqBO.getRoleId()));
    }

    @PostMapping(value = "pageQueryUserByRoleId")
    @Override
    public DictPage<DictRoleQueryUserRspBO> pageQueryUserByRoleId(@RequestBody DictRoleQueryUserReqBO reqBO) {
        // 模糊查询条件前后拼接%
        if (StringUtils.isNotBlank(reqBO.getUserAccount())) {
            reqBO.setUserAccount("%" + reqBO.getUserAccount() + "%");
        }
        if (StringUtils.isNotBlank(reqBO.getUserName())) {
            reqBO.setUserName("%" + reqBO.getUserName() + "%");
        }
        if (StringUtils.isNotBlank(reqBO.getUserPhone())) {
            reqBO.setUserPhone("%" + reqBO.getUserPhone() + "%");
        }

        // The Page is built after the filters are wrapped and is filled by the mapper call on the
        // next line, before its total count is read.
        Page<DictRoleQueryUserRspBO> page = new Page<DictRoleQueryUserRspBO>(reqBO.getPageNo(), reqBO.getPageSize());
        List<DictRoleQueryUserRspBO> dictRoleQueryUserRspBOS = userMapper.pageQueryUserByRoleId(reqBO, Long.parseLong(reqBO.getRoleId()), page);

        return DictPage.newInstance(
                reqBO.getPageNo(), reqBO.getPageSize(), dictRoleQueryUserRspBOS, page.getTotalCount());

    }

    @PostMapping(value = "queryUserByRoleCode")
    @Override
    public List<DictRoleQueryUserRspBO> queryUserByRoleCode(@RequestBody DictRoleQueryUserReqBO reqBO) {
        // Only the role code guards this path; with a blank code the method returns null, not an
        // empty list.
        if(StringUtils.isNotBlank(reqBO.getRoleCode())){
            return userMapper.queryUserByAuthIdentity(reqBO);
        }
        return null;
    }

    @Override
    @PostMapping(value = "selectRolesPage")
    public RspPage<SearchRolesRspBO> selectRolesPage(@RequestBody SelectRolesPageReqBO rolesPageReqBO) {
        // Raw Page, read after the query for both the record total and the page total.
        Page page = new Page(rolesPageReqBO.getPageNo(), rolesPageReqBO.getPageSize());
        RspPage<SearchRolesRspBO> rspPage = new RspPage<>();
        try {
            List<SearchRolesRspBO> maps = roleMapper.selectRolesPage(rolesPageReqBO.getRoleName(), rolesPageReqBO.getTenantNameReq(), rolesPageReqBO.getNorRoleIdentity(), rolesPageReqBO.getUsername(), page);
            rspPage.setPageNo(rolesPageReqBO.getPageNo());
            // recordsTotal carries the row count, and setTotal below carries the number of pages.
            rspPage.setRecordsTotal(page.getTotalCount());
            rspPage.setRows(maps);
            rspPage.setTotal(page.getTotalPages());
        } catch (Exception e) {
            rspPage.setCode("1");
            rspPage.setMessage("系统异常");
        }
        return rspPage;
    }
}
