/*
 * REST controller for role administration under /udp/role. It serves two groups of endpoints:
 * newer ones that return DictResult, and older ones marked @BusiResponseBody that return bare
 * objects or null. Nearly every handler hands its request body to an injected service. The
 * controller's own logic is in three places: the Excel export, which turns menu rows into a
 * three-level tree and then into one sheet row per leaf; the "already and not" endpoints, which
 * subtract an assigned list from a full list; and the authority checks through SecurityHelper.
 * Those checks pick the role type and tree path on create, the paging service on list, and an
 * "auth:org:manage" identity tag on several writes. updateRole and delete save a pre-change
 * RoleInfoBO in LogObjectHolder before writing, presumably for the @BussinessLog record.
 */
package com.quanovio.authority.controller.role;

import com.google.common.collect.Lists;
import com.quanovio.authority.annotation.Insert;
import com.quanovio.authority.annotation.Update;
import com.quanovio.authority.common.bo.BaseReqBO;
import com.quanovio.authority.common.bo.DictCommonDelExportReqBO;
import com.quanovio.authority.common.bo.DictCommonEnumTypeRspBO;
import com.quanovio.authority.common.rsp.DictPage;
import com.quanovio.authority.common.rsp.DictResult;
import com.quanovio.authority.constant.Constants;
import com.quanovio.authority.log.BussinessLog;
import com.quanovio.authority.log.LogObjectHolder;
import com.quanovio.authority.organisation.bo.POrdIdBO;
import com.quanovio.authority.organisation.bo.SelectOrgByTenantIdReqBO;
import com.quanovio.authority.organisation.bo.SelectOrgByTenantIdRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBO;
import com.quanovio.authority.organisation.bo.TreePathRspBOS;
import com.quanovio.authority.organisation.service.SelectOrgByTenantIdBusiService;
import com.quanovio.authority.organisation.service.SelectOrgStatusService;
import com.quanovio.authority.organisation.service.SelectOrgTreePathService;
import com.quanovio.authority.role.bo.CreatRoleReqBO;
import com.quanovio.authority.role.bo.DeleteRoleReqBO;
import com.quanovio.authority.role.bo.DictQueryRoleMenuBO;
import com.quanovio.authority.role.bo.DictRoleAssignDataScopeReqBO;
import com.quanovio.authority.role.bo.DictRoleAssignUserExportReqBO;
import com.quanovio.authority.role.bo.DictRoleMenuExportRspBO;
import com.quanovio.authority.role.bo.DictRoleQryReqBO;
import com.quanovio.authority.role.bo.DictRoleQueryUserReqBO;
import com.quanovio.authority.role.bo.DictRoleQueryUserRspBO;
import com.quanovio.authority.role.bo.DictRoleReqBO;
import com.quanovio.authority.role.bo.DictRoleRspBO;
import com.quanovio.authority.role.bo.DictRoleUserExportRspBO;
import com.quanovio.authority.role.bo.HasAllUserListBO;
import com.quanovio.authority.role.bo.HasAndNotGrantRoleBO;
import com.quanovio.authority.role.bo.HasUserListBO;
import com.quanovio.authority.role.bo.OrgBO;
import com.quanovio.authority.role.bo.RoleBO;
import com.quanovio.authority.role.bo.RoleInfoBO;
import com.quanovio.authority.role.bo.RoleStatusReqBO;
import com.quanovio.authority.role.bo.SaveOrgGrantUsersReqBO;
import com.quanovio.authority.role.bo.SaveRoleConfigMenusReqBO;
import com.quanovio.authority.role.bo.SaveRoleOrgsReqBO;
import com.quanovio.authority.role.bo.SearchRolesRspBO;
import com.quanovio.authority.role.bo.SelectAlreadyAndNorRolesReqBO;
import com.quanovio.authority.role.bo.SelectAlreadyAndNorUsersReqBO;
import com.quanovio.authority.role.bo.SelectOrgDistributeRspBO;
import com.quanovio.authority.role.bo.SelectRoleByIdReqBO;
import com.quanovio.authority.role.bo.SelectRoleByIdRspBO;
import com.quanovio.authority.role.bo.SelectRoleStationServiceReqBO;
import com.quanovio.authority.role.bo.SelectRoleStationServiceRspBO;
import com.quanovio.authority.role.bo.SelectRolesPageReqBO;
import com.quanovio.authority.role.bo.SelectUserOperateRolesReqBO;
import com.quanovio.authority.role.bo.SelectUserOperateRolesRspBO;
import com.quanovio.authority.role.bo.UpdateRoleByIDReqBO;
import com.quanovio.authority.role.bo.UserBO;
import com.quanovio.authority.role.service.CreatRoleBusiService;
import com.quanovio.authority.role.service.DeleteRoleBusiService;
import com.quanovio.authority.role.service.RestartRoleByIdBusiService;
import com.quanovio.authority.role.service.SaveOrgGrantUsersBusiService;
import com.quanovio.authority.role.service.SaveRoleConfigMenusBusiService;
import com.quanovio.authority.role.service.SaveRoleOrgsService;
import com.quanovio.authority.role.service.SelectAdminRolesPageBusiService;
import com.quanovio.authority.role.service.SelectAllUserByRoleId;
import com.quanovio.authority.role.service.SelectAlreadyUser;
import com.quanovio.authority.role.service.SelectHasOrgsByRoleService;
import com.quanovio.authority.role.service.SelectOrgRolesPageService;
import com.quanovio.authority.role.service.SelectOverAllRolesPageService;
import com.quanovio.authority.role.service.SelectRoleByIdBusiService;
import com.quanovio.authority.role.service.SelectRoleInfoByIdService;
import com.quanovio.authority.role.service.SelectRoleStationService;
import com.quanovio.authority.role.service.SelectRolesPageBusiService;
import com.quanovio.authority.role.service.SelectTenantRolesPageService;
import com.quanovio.authority.role.service.SelectUserOperateRolesBusiService;
import com.quanovio.authority.role.service.StopRoleByIdBusiService;
import com.quanovio.authority.role.service.UpdateRoleByIDBusiService;
import com.quanovio.authority.station.bo.AuthStationRolesBO;
import com.quanovio.authority.user.bo.SaveUserAuthReqBO;
import com.quanovio.authority.user.service.SaveRoleAuthService;
import com.quanovio.authority.util.ExcelUtils;
import com.quanovio.authority.util.ExcelUtils.AddCellRangeWriteHandler;
import com.quanovio.authority.util.ExcelUtils.ExportBO;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.base.bo.RspPage;
import com.quanovio.plugin.base.exception.ZTBusinessException;
import com.quanovio.plugin.common.util.BeanMapper;
import com.quanovio.plugin.db.Sequence;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;

import io.swagger.annotations.ApiOperation;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 角色管理
 *
 */
@RestController
@RequestMapping(value = "/udp/role", method = {RequestMethod.GET, RequestMethod.POST})
public class RoleUdpController {

    // Used only when the pre-change lookup for the log snapshot fails in updateRole and delete;
    // the error is logged and the write goes ahead.
    private static final Logger logger = LoggerFactory.getLogger(RoleUdpController.class);

    @Autowired
    private CreatRoleBusiService creatRoleBusiService;

    @Autowired
    private StopRoleByIdBusiService stopRoleByIdBusiService;

    @Autowired
    private RestartRoleByIdBusiService restartRoleByIdBusiService;

    @Autowired
    private UpdateRoleByIDBusiService updateRoleByIDBusiService;

    // Serves the /selectRole read endpoint. selectRoleInfoByIdService is separate and is used only
    // to load the before-image kept in LogObjectHolder.
    @Autowired
    private SelectRoleByIdBusiService selectRoleByIdBusiService;

    // Serves most DictResult read endpoints, the data for both export sheets, and the
    // system-manager branch of selectRoles.
    @Autowired
    private SelectRolesPageBusiService selectRolesPageBusiService;

    @Autowired
    private SelectAdminRolesPageBusiService selectAdminRolesPageBusiService;

    @Autowired
    private SelectAllUserByRoleId selectAllUserByRoleId;

    @Autowired
    private SelectAlreadyUser selectAlreadyUser;

    @Autowired
    private SaveOrgGrantUsersBusiService saveOrgGrantUsersBusiService;

    @Autowired
    private SelectHasOrgsByRoleService selectHasOrgsByRoleService;

    @Autowired
    private SaveRoleOrgsService saveRoleOrgsService;

    @Autowired
    private SelectOrgTreePathService selectOrgTreePathService;

    @Autowired
    private SaveRoleAuthService saveRoleAuthService;

    @Autowired
    private SaveRoleConfigMenusBusiService saveRoleConfigMenusBusiService;

    @Autowired
    private DeleteRoleBusiService deleteRoleBusiService;

    @Autowired
    private SelectOverAllRolesPageService selectOverAllRolesPageService;

    @Autowired
    private SelectTenantRolesPageService selectTenantRolesPageService;

    @Autowired
    private SelectRoleInfoByIdService selectRoleInfoByIdService;

    @Autowired
    private SelectOrgRolesPageService selectOrgRolesPageService;

    @Autowired
    private SelectOrgStatusService selectOrgStatusService;

    // Used by creatRole to find a tenant's org tree path, and exposed directly by
    // /selectOrgByTenantId.
    @Autowired
    private SelectOrgByTenantIdBusiService selectOrgByTenantIdBusiService;

    @Autowired
    private SelectUserOperateRolesBusiService selectUserOperateRolesBusiService;

    @Autowired
    private SelectRoleStationService selectRoleStationService;

    // The service reports the outcome as a string: blank (null, empty or whitespace) means the
    // role was created, and anything else is returned to the caller as the error message.
    // Validation runs the Insert group only.
    @PostMapping("/create")
    public DictResult<String> add(@Validated(Insert.class) @RequestBody DictRoleReqBO dictRoleReqBO) {
        String insertResult = creatRoleBusiService.creatRole2(dictRoleReqBO);
        if (StringUtils.isBlank(insertResult)) {
            return DictResult.success();
        }
        return DictResult.error(null, insertResult);
    }

    // Same blank-means-success convention as add, but validation runs the Update group.
    @PostMapping("/update")
    @ApiOperation("更新角色")
    public DictResult<String> update(@Validated(Update.class) @RequestBody DictRoleReqBO dictRoleReqBO) {
        String updateResult = updateRoleByIDBusiService.updateRoleByID2(dictRoleReqBO);
        if (StringUtils.isBlank(updateResult)) {
            return DictResult.success();
        }
        return DictResult.error(null, updateResult);
    }

    // Only checks whether the selected roles could be deleted and deletes nothing. A non-blank
    // service message is why not, and it is passed back as the error text.
    @PostMapping("/pre-delete")
    @ApiOperation("预删除-判断角色是否可删除")
    public DictResult<String> preDelete(@Validated @RequestBody DictCommonDelExportReqBO commonDelExportReqBO) {
        String preDeleteMsg = deleteRoleBusiService.preDelete(commonDelExportReqBO);
        if (StringUtils.isBlank(preDeleteMsg)) {
            return DictResult.success();
        }
        return DictResult.error(null, preDeleteMsg);
    }

    // Java name clash with the legacy delete(DeleteRoleReqBO) below is resolved by parameter type;
    // the two handlers sit on different paths, /delete2 and /delete.
    @PostMapping("/delete2")
    @ApiOperation("删除角色")
    public DictResult<String> delete(@Validated @RequestBody DictCommonDelExportReqBO commonDelExportReqBO) {
        String deleteResult = deleteRoleBusiService.deleteRole2(commonDelExportReqBO);
        if (StringUtils.isBlank(deleteResult)) {
            return DictResult.success();
        }
        return DictResult.error(null, deleteResult);
    }

    @PostMapping("/list")
    @ApiOperation("角色列表")
    public DictResult<DictPage<DictRoleRspBO>> list(@RequestBody DictRoleQryReqBO dictRoleQryReqBO) {
        // Paged query; the page settings travel inside dictRoleQryReqBO.
        return DictResult.success(selectRolesPageBusiService.selectRolesPage2(dictRoleQryReqBO));
    }

    @PostMapping("/all")
    @ApiOperation("全部角色列表（用户选择角色使用）")
    public DictResult<List<DictRoleRspBO>> list(@RequestBody BaseReqBO baseReqBO) {
        // Overload of list with a BaseReqBO body. It returns every role unpaged, for pickers where
        // a user chooses roles.
        return DictResult.success(selectRolesPageBusiService.allRoles(baseReqBO));
    }

    @PostMapping("/queryUserByRoleCode")
    @ApiOperation("查询用户(by 角色 code)")
    public DictResult<List<DictRoleQueryUserRspBO>> queryUserByRoleCode(@RequestBody DictRoleQueryUserReqBO reqBO) {
        return DictResult.success(selectRolesPageBusiService.queryUserByRoleCode(reqBO));
    }

    // GET with no input; returns the data-scope options the service defines, for use with
    // /assign-data-scope.
    @GetMapping("/data-scope/enum")
    @ApiOperation("数据权限列表")
    public DictResult<List<DictCommonEnumTypeRspBO>> dataScopeEnum() {
        return DictResult.success(selectRolesPageBusiService.dataScopeEnum());
    }

    @PostMapping("/export")
    @ApiOperation("导出")
    public void export(HttpServletResponse response, @RequestBody DictCommonDelExportReqBO commonDelExportReqBO) throws Exception {
        // The Chinese file name is URL-encoded so it can go in the RFC 5987 filename* form of
        // Content-Disposition on the next lines.
        String ROLE_EXPORT_FILE_NAME = URLEncoder.encode("角色统计表.xlsx", StandardCharsets.UTF_8.name().replace("\\+", "%20"));
        // Headers must be set before ExcelUtils writes the workbook to the response body, because
        // headers cannot change once the body is committed.
        response.setCharacterEncoding("utf-8");
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet;charset=utf-8");
        response.setHeader("Content-Disposition", "attachment;filename*=UTF-8''" + ROLE_EXPORT_FILE_NAME);
        // The workbook is given two sheet descriptors in this order: role users, then role menus.
        // Both are built from the same request, so both cover the same selection.
        ExcelUtils.export(response, Lists.newArrayList(getRoleUserExportBO(commonDelExportReqBO), getRoleMenuExportBO(commonDelExportReqBO)));
    }

    @PostMapping("/assign-data-scope")
    @ApiOperation("分配数据权限")
    public DictResult<String> assignDataScope(@Validated @RequestBody DictRoleAssignDataScopeReqBO assignDataScopeReqBO) {
        // No result check: any failure must surface as an exception from the service, otherwise
        // success is returned.
        updateRoleByIDBusiService.assignDataScope(assignDataScopeReqBO);
        return DictResult.success();
    }

    @PostMapping("/switch-status")
    @ApiOperation("状态开关")
    public DictResult<String> switchStatus(@RequestBody DictCommonDelExportReqBO bo) {
        // CollectionUtils.isNotEmpty is null-safe, so a missing or empty ids list gets the error
        // reply. Only the first id is toggled; any further ids are ignored.
        if (CollectionUtils.isNotEmpty(bo.getIds())) {
            updateRoleByIDBusiService.switchStatus(bo.getIds().get(0));
            return DictResult.success();
        }
        return DictResult.error(null, "请选择要开启/关闭的角色");
    }

    @PostMapping("/assign-users/add")
    @ApiOperation("分配用户")
    public DictResult<String> assignUsers(@Validated @RequestBody DictRoleAssignUserExportReqBO assignUserReqBO) {
        // Adds user links to a role; cancelAssignUsers below uses the same request type to remove
        // them.
        updateRoleByIDBusiService.assignUsers(assignUserReqBO);
        return DictResult.success();
    }

    @PostMapping("/assign-users/cancel")
    @ApiOperation("取消授权")
    public DictResult<String> cancelAssignUsers(@Validated @RequestBody DictRoleAssignUserExportReqBO assignUserReqBO) {
        updateRoleByIDBusiService.cancelAssignUsers(assignUserReqBO);
        return DictResult.success();
    }

    // Builds the "role users" sheet. When the service returns nothing, the descriptor keeps only
    // its class and sheet name, with no data list and no write handler.
    private ExportBO getRoleUserExportBO(DictCommonDelExportReqBO commonDelExportReqBO) {
        List<DictRoleUserExportRspBO> roleUsers = selectRolesPageBusiService.getRoleUsers(commonDelExportReqBO);
        ExportBO roleUserExportBO = new ExportBO();
        roleUserExportBO.setExportClazz(DictRoleUserExportRspBO.class);
        roleUserExportBO.setSheetName("角色用户表");
        if (CollectionUtils.isNotEmpty(roleUsers)) {
            roleUserExportBO.setDataList(roleUsers);
            // The cell ranges for the handler come from the same row list, so they must be
            // computed after the rows are final and must match their order.
            roleUserExportBO.setSheetWriteHandler(new AddCellRangeWriteHandler(DictRoleUserExportRspBO.createCellRangeAddressListRoleUser(roleUsers)));
        }
        return roleUserExportBO;
    }

    // Builds the "role menus" sheet by rebuilding a menu tree per role from flat rows and
    // flattening it into one row per leaf, at most three levels deep. Example: role A with top
    // menu M1 (child S1 with buttons B1 and B2, and child S2 with no children) and top menu M2 (no
    // children) gives rows 1 A/M1/S1/B1, 2 A/M1/S1/B2, 3 A/M1/S2/"", 4 A/M2/""/"".
    private ExportBO getRoleMenuExportBO(DictCommonDelExportReqBO commonDelExportReqBO) {
        List<DictQueryRoleMenuBO> roleMenus = selectRolesPageBusiService.getRoleMenus(commonDelExportReqBO);
        ExportBO roleMenuExportBO = new ExportBO();
        roleMenuExportBO.setExportClazz(DictRoleMenuExportRspBO.class);
        roleMenuExportBO.setSheetName("角色功能权限表");
        if (CollectionUtils.isNotEmpty(roleMenus)) {
            List<DictRoleMenuExportRspBO> roleMenuExportRspBOList = new ArrayList<>();
            // A counter in an AtomicInteger can be increased inside the lambdas, where a plain
            // local must be effectively final. It starts at 1 and is shared across all roles, so
            // numbering runs on through the whole sheet instead of restarting per role.
            AtomicInteger rowNumber = new AtomicInteger(1);
            // roleName, menuParentId，menuParentId->0为一级菜单
            Map<String, Map<Long, List<DictQueryRoleMenuBO>>> dataMap = roleMenus.stream().collect(Collectors.groupingBy(DictQueryRoleMenuBO::getRoleName,
                    Collectors.groupingBy(DictQueryRoleMenuBO::getMenuParentId,
                            Collectors.collectingAndThen(Collectors.toList(),
                                    list -> {
                                        list.sort(Comparator.comparing(DictQueryRoleMenuBO::getMenuSort));
                                        return list;
                                    }))));
            // The outer map is groupingBy's default HashMap, so the order of roles in the sheet
            // follows hashing, not the query order; the menu order inside each role is kept.
            dataMap.forEach((roleName, menuMap) -> {
                // A role whose rows include no menu with parent id 0 gets an empty default list
                // and therefore no rows at all.
                menuMap.getOrDefault(0L, new ArrayList<>()).stream().map(roleMenuBO -> {
                    DictQueryRoleMenuBO.MenuTreeDataBO testMenuTreeDataBO = new DictQueryRoleMenuBO.MenuTreeDataBO();
                    testMenuTreeDataBO.setMenuId(roleMenuBO.getMenuId());
                    testMenuTreeDataBO.setMenuName(roleMenuBO.getMenuName());
                    testMenuTreeDataBO.setMenuParentId(roleMenuBO.getMenuParentId());
                    testMenuTreeDataBO.setMenuSort(roleMenuBO.getMenuSort());
                    // Children are looked up by this menu's id as a parent key, and the whole
                    // per-role map is passed on so getMenuChildren can go further down.
                    testMenuTreeDataBO.setChildren(DictQueryRoleMenuBO.getMenuChildren(menuMap.get(roleMenuBO.getMenuId()), menuMap));
                    return testMenuTreeDataBO;
                }).forEach(menuTreeDataBO -> {
                    // Three cases: a top menu with children is expanded; a top menu without
                    // children makes a single row with empty level-2 and level-3 names (the else
                    // branch below).
                    if (CollectionUtils.isNotEmpty(menuTreeDataBO.getChildren())) {
                        menuTreeDataBO.getChildren().forEach(childrenMenu -> {
                            if (CollectionUtils.isNotEmpty(childrenMenu.getChildren())) {
                                // One row per third-level entry. Anything below the third level is
                                // not turned into rows.
                                childrenMenu.getChildren().forEach(ChildrenMenuButton -> {
                                    DictRoleMenuExportRspBO dictRoleMenuExportRspBO2 = new DictRoleMenuExportRspBO();
                                    dictRoleMenuExportRspBO2.setRowNumber(rowNumber.getAndIncrement());
                                    dictRoleMenuExportRspBO2.setRoleName(roleName);
                                    dictRoleMenuExportRspBO2.setMenuName1(menuTreeDataBO.getMenuName());
                                    dictRoleMenuExportRspBO2.setMenuName2(childrenMenu.getMenuName());
                                    dictRoleMenuExportRspBO2.setMenuName3(ChildrenMenuButton.getMenuName());
                                    roleMenuExportRspBOList.add(dictRoleMenuExportRspBO2);
                                });
                            } else {
                                // A second-level menu with no children still gets its own row,
                                // with an empty third column.
                                DictRoleMenuExportRspBO dictRoleMenuExportRspBO1 = new DictRoleMenuExportRspBO();
                                dictRoleMenuExportRspBO1.setRowNumber(rowNumber.getAndIncrement());
                                dictRoleMenuExportRspBO1.setRoleName(roleName);
                                dictRoleMenuExportRspBO1.setMenuName1(menuTreeDataBO.getMenuName());
                                dictRoleMenuExportRspBO1.setMenuName2(childrenMenu.getMenuName());
                                dictRoleMenuExportRspBO1.setMenuName3("");
                                roleMenuExportRspBOList.add(dictRoleMenuExportRspBO1);
                            }
                        });
                    } else {
                        // Top-level menu with no children at all: one row carrying only the
                        // level-1 name.
                        DictRoleMenuExportRspBO dictRoleMenuExportRspBO = new DictRoleMenuExportRspBO();
                        dictRoleMenuExportRspBO.setRowNumber(rowNumber.getAndIncrement());
                        dictRoleMenuExportRspBO.setRoleName(roleName);
                        dictRoleMenuExportRspBO.setMenuName1(menuTreeDataBO.getMenuName());
                        dictRoleMenuExportRspBO.setMenuName2("");
                        dictRoleMenuExportRspBO.setMenuName3("");
                        roleMenuExportRspBOList.add(dictRoleMenuExportRspBO);
                    }
                });
            });

            roleMenuExportBO.setDataList(roleMenuExportRspBOList);
            // These ranges are built from the finished list, so they reflect the row numbers and
            // grouping produced above.
            roleMenuExportBO.setSheetWriteHandler(new AddCellRangeWriteHandler(DictRoleMenuExportRspBO.createCellRangeAddressListRoleMenu(roleMenuExportRspBOList)));
        }
        return roleMenuExportBO;
    }

    @PostMapping("/queryUserByRole")
    public DictResult<List<DictRoleQueryUserRspBO>> queryUserByRoleId(@Validated @RequestBody DictRoleQueryUserReqBO reqBO) {
        // Unpaged variant; /page/queryUserByRole below takes the same request and returns a
        // DictPage.
        return DictResult.success(selectRolesPageBusiService.queryUserByRoleId(reqBO));
    }

    @PostMapping("/page/queryUserByRole")
    public DictResult<DictPage<DictRoleQueryUserRspBO>> pageQueryUserByRoleId(@Validated @RequestBody DictRoleQueryUserReqBO reqBO) {
        return DictResult.success(selectRolesPageBusiService.pageQueryUserByRoleId(reqBO));
    }

    /**
     * 角色分配获取已经分配和未分配用户
     *
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/alreadyAndNorUsers", method = RequestMethod.POST)
    @BusiResponseBody()
    public Object getAlreadyAndNorUsers(@RequestBody SelectAlreadyAndNorUsersReqBO reqBO) {
        // The org id the service reads is always overwritten with orgIdWeb, so an orgId sent
        // directly in the body has no effect.
        reqBO.setOrgId(reqBO.getOrgIdWeb());
        // Both ids are required; otherwise the request fails with a business exception instead of
        // returning partial lists.
        if (reqBO.getOrgId() != null && reqBO.getRoleId() != null) {
            HasUserListBO hasAllUserListBO = selectAllUserByRoleId.selectAllUserByRoleId(reqBO);
            List<UserBO> allUser = hasAllUserListBO.getAllUser();
            HasUserListBO hasUserListBO = selectAlreadyUser.selectAlreadyDistributeUser(reqBO);
            List<UserBO> user = hasUserListBO.getAllUser();
            // Subtracts the assigned users from all users in place. removeAll matches through
            // UserBO.equals, so the remainder is the users not yet assigned. The user lists go
            // into the response's hasGrantRoles and notGrantRoles fields.
            allUser.removeAll(user);
            SelectOrgDistributeRspBO orgDistributeRspBO = new SelectOrgDistributeRspBO();
            orgDistributeRspBO.setHasGrantRoles(user);
            orgDistributeRspBO.setNotGrantRoles(allUser);
            return orgDistributeRspBO;
        }
        throw new ZTBusinessException("角色id或机构id不能为空");

    }
    /**
     * 岗位分配角色
     *
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/alreadyAndNorRoles", method = RequestMethod.POST)
    @BusiResponseBody()
    public Object alreadyAndNorRoles(@RequestBody SelectAlreadyAndNorRolesReqBO reqBO) {
        // Rejects a missing station id before any lookup runs.
        if (reqBO.getStationId() == null){
            throw new ZTBusinessException("岗位id[stationId]不能为空");
        }
        //查询当前用户可操作的角色
        SelectUserOperateRolesReqBO selectUserOperateRolesReqBO = BeanMapper.map(reqBO, SelectUserOperateRolesReqBO.class);
        // The candidate roles are limited to those the current user may operate on; the mapped
        // request carries the caller's query fields.
        SelectUserOperateRolesRspBO selectUserOperateRolesRspBO = selectUserOperateRolesBusiService.selectUserOperateRoles(selectUserOperateRolesReqBO);
        //获取可操作的角色列表  include notGranted
        List<HasAndNotGrantRoleBO> allRoles = selectUserOperateRolesRspBO.getUserOperateRoles();

        //查询岗位已绑定的角色
        SelectRoleStationServiceReqBO selectRoleStationServiceReqBO = new SelectRoleStationServiceReqBO();
        selectRoleStationServiceReqBO.setStationId(reqBO.getStationId());
        // Reads the roles already bound to the station. The result is then narrowed by the
        // candidate list, not by the station itself.
        SelectRoleStationServiceRspBO hasRolesListBO = selectRoleStationService.selectRoleStation(selectRoleStationServiceReqBO);
        List<AuthStationRolesBO> hasAuthRoles = hasRolesListBO.getRows();

        // Both source lists are copied into plain RoleBO objects holding only id and name, so that
        // removeAll below can compare two different source types through RoleBO.equals.
        List<RoleBO> allRoleList = new ArrayList<>();
        /*****组装可操作的角色列表****/
        for (HasAndNotGrantRoleBO bo : allRoles) {
            RoleBO roleBO = new RoleBO();
            // A null id or an empty name is simply not copied and stays at RoleBO's default.
            if (bo.getRoleId() != null) {
                roleBO.setRoleId(bo.getRoleId());
            }
            if (!org.springframework.util.StringUtils.isEmpty(bo.getRoleName())) {
                roleBO.setRoleName(bo.getRoleName());
            }
            allRoleList.add(roleBO);
        }
        /*****组装岗位已绑定的角色列表****/
        List<RoleBO> hasAuthRoleList = new ArrayList<>();
        for (AuthStationRolesBO bo : hasAuthRoles) {
            RoleBO roleBO = new RoleBO();
            if (bo.getRoleId() != null) {
                roleBO.setRoleId(bo.getRoleId());
            }
            if (!org.springframework.util.StringUtils.isEmpty(bo.getRoleName())) {
                roleBO.setRoleName(bo.getRoleName());
            }
            hasAuthRoleList.add(roleBO);
        }

        // After this, allRoleList holds the operable roles the station does not yet have. Bound
        // roles that are not in the operable list still show under hasGrantRoles.
        allRoleList.removeAll(hasAuthRoleList);

        SelectOrgDistributeRspBO orgDistributeRspBO = new SelectOrgDistributeRspBO();
        orgDistributeRspBO.setHasGrantRoles(hasAuthRoleList);
        orgDistributeRspBO.setNotGrantRoles(allRoleList);
        return orgDistributeRspBO;

    }

    /**
     * 保存用户
     *
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/commit", method = RequestMethod.POST)
    @BusiResponseBody()
    public Object commit(@RequestBody SaveOrgGrantUsersReqBO reqBO) {
        // Returns null on success; errors arrive only as exceptions from the service.
        saveOrgGrantUsersBusiService.saveOrgGrantUsers(reqBO);
        return null;
    }

    /**
     * 未分配还有分配机构
     *
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/alreadyAndNorOrg", method = RequestMethod.POST)
    @BusiResponseBody()
    public Object getAlreadyAndNorOrg(@RequestBody SelectAlreadyAndNorUsersReqBO reqBO) {
        POrdIdBO pOrdIdBO = new POrdIdBO();
        // The org tree is read starting from orgIdWeb as the parent.
        pOrdIdBO.setParentId(reqBO.getOrgIdWeb());
        List<OrgBO> allOrgs = new LinkedList<>();
        TreePathRspBOS treePathRspBOS = selectOrgTreePathService.selectOrgTreePath(pOrdIdBO);
        // A null response or an empty path list leaves allOrgs empty, so every org the role
        // already has is returned as granted and nothing as available.
        if (treePathRspBOS != null) {
            if (treePathRspBOS.getTreePathRspBOList() != null && treePathRspBOS.getTreePathRspBOList().size() > 0) {
                for (TreePathRspBO bo : treePathRspBOS.getTreePathRspBOList()) {
                    OrgBO orgBO = new OrgBO();
                    orgBO.setOrgId(bo.getOrganisationId());
                    orgBO.setTitle(bo.getTitle());
                    orgBO.setOrgTreePath(bo.getOrgTreePath());
                    allOrgs.add(orgBO);
                }
            }
        }
        HasAllUserListBO<OrgBO> hasOrgsByRole = selectHasOrgsByRoleService.getHasOrgsByRole(reqBO);
        List<OrgBO> hasOrgs = hasOrgsByRole.getAllUser();
        // removeAll matches through OrgBO.equals, so orgs built here from the tree must be equal
        // to those returned by the service for the role's orgs to drop out of the available list.
        allOrgs.removeAll(hasOrgs);
        SelectOrgDistributeRspBO orgDistributeRspBO = new SelectOrgDistributeRspBO();
        orgDistributeRspBO.setHasGrantRoles(hasOrgs);
        orgDistributeRspBO.setNotGrantRoles(allOrgs);
        return orgDistributeRspBO;
    }

    /**
     * 提交机构授权
     *
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/orgCommit", method = RequestMethod.POST)
    @BusiResponseBody()
    public Object orgCommit(@RequestBody SaveRoleOrgsReqBO reqBO) {
        // Only org managers get the identity tag. For any other caller, authIdentity stays as sent
        // in the request body.
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            reqBO.setAuthIdentity("auth:org:manage");
        }
        saveRoleOrgsService.saveRoleOrgs(reqBO);
        return null;
    }

    /**
     * 创建角色
     *
     * @param creatRoleReqBO
     * @return
     */
    @RequestMapping(value = "/creatRole", method = RequestMethod.POST)
    @BusiResponseBody()
    @BussinessLog(module = "角色管理", operat = "新增")
    public Object creatRole(@RequestBody CreatRoleReqBO creatRoleReqBO) throws Exception {
        // Branches are checked from the widest authority down and the first match wins. A caller
        // holding none of the four authorities keeps whatever roleType and orgTreePath the request
        // carried.
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            //系统管理员
            if (creatRoleReqBO.getTenantIdReq() == null) {
                //全平台
                creatRoleReqBO.setRoleType(Constants.ORG_TYPE_OVERALL);
                // A role for the whole platform is not tied to any org tree, so the path is
                // cleared.
                creatRoleReqBO.setOrgTreePath(null);

            } else {//跨租户
                creatRoleReqBO.setRoleType(Constants.ORG_TYPE_TENANT);

                SelectOrgByTenantIdReqBO reqBO = new SelectOrgByTenantIdReqBO();
                reqBO.setTenantIdReq(creatRoleReqBO.getTenantIdReq());
                // The tenant's org tree path is copied only when the lookup finds something;
                // otherwise the path in the request is kept.
                SelectOrgByTenantIdRspBO select = selectOrgByTenantIdBusiService.select(reqBO);
                if (select != null) {
                    creatRoleReqBO.setOrgTreePath(select.getOrgTreePath());
                }
            }
        } else if (SecurityHelper.hasAuthority("auth:overall:manage")) {
            //全平台管理
            if (creatRoleReqBO.getTenantIdReq() == null) {
                //部分可见角色
                creatRoleReqBO.setRoleType(Constants.ORG_TYPE_PART);

            } else {//跨租户
                creatRoleReqBO.setRoleType(Constants.ORG_TYPE_TENANT);

                SelectOrgByTenantIdReqBO reqBO = new SelectOrgByTenantIdReqBO();
                reqBO.setTenantIdReq(creatRoleReqBO.getTenantIdReq());
                SelectOrgByTenantIdRspBO select = selectOrgByTenantIdBusiService.select(reqBO);
                if (select != null) {
                    creatRoleReqBO.setOrgTreePath(select.getOrgTreePath());
                }
            }
        } else if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
            //租户管理员
            creatRoleReqBO.setRoleType(Constants.ORG_TYPE_TENANT);
            SelectOrgByTenantIdReqBO reqBO = new SelectOrgByTenantIdReqBO();
            // Tenant managers always take the tenant branch, even with no tenantIdReq; a null id
            // is passed to the lookup as is.
            reqBO.setTenantIdReq(creatRoleReqBO.getTenantIdReq());
            SelectOrgByTenantIdRspBO select = selectOrgByTenantIdBusiService.select(reqBO);
            if (select != null) {
                creatRoleReqBO.setOrgTreePath(select.getOrgTreePath());
            }
        } else if (SecurityHelper.hasAuthority("auth:org:manage")) {
            //机构管理员
            creatRoleReqBO.setUserAuthIdentity("auth:org:manage");
            creatRoleReqBO.setRoleType(Constants.ORG_TYPE_MANAGER);
        }

        // 生成角色id
        Sequence sequence = Sequence.getInstance();
        // The role id is always generated here and overwrites any roleId supplied by the client.
        // It must be set before creatRole runs.
        long roleId = sequence.nextId();
        creatRoleReqBO.setRoleId(roleId);
        creatRoleBusiService.creatRole(creatRoleReqBO);
        return null;
    }

    /**
     * 角色停用
     *
     * @param roleStatusReqBO
     * @return
     */
    @RequestMapping(value = "/stop", method = RequestMethod.POST)
    @BusiResponseBody()
    @BussinessLog(module = "角色管理", operat = "停用")
    public Object stopRole(@RequestBody RoleStatusReqBO roleStatusReqBO) {
        // Stops a single role; /batchStop calls the same service once per id.
        stopRoleByIdBusiService.stopRoleById(roleStatusReqBO);
        return null;
    }

    /**
     * 角色启用
     *
     * @param roleStatusReqBO
     * @return
     */
    @RequestMapping(value = "/restart", method = RequestMethod.POST)
    @BusiResponseBody()
    @BussinessLog(module = "角色管理", operat = "启用")
    public Object restartRole(@RequestBody RoleStatusReqBO roleStatusReqBO) {
        // Restarts a single role; /batchRestart calls the same service once per id.
        restartRoleByIdBusiService.restartRoleById(roleStatusReqBO);
        return null;
    }

    /**
     * 角色查询
     *
     * @param selectRoleByIdReqBO
     */
    @RequestMapping(value = "/selectRole", method = RequestMethod.POST)
    @BusiResponseBody()
    public SelectRoleByIdRspBO selectRole(@RequestBody SelectRoleByIdReqBO selectRoleByIdReqBO) {
        // Returns the service response unchanged; no authority check is done here.
        return selectRoleByIdBusiService.selectRoleById(selectRoleByIdReqBO);
    }

    /**
     * 角色编辑
     *
     * @param updateRoleByIDReqBO
     * @return
     */
    @RequestMapping(value = "/updateRole", method = RequestMethod.POST)
    @BusiResponseBody()
    @BussinessLog(module = "角色管理", operat = "编辑")
    public Object updateRole(@RequestBody UpdateRoleByIDReqBO updateRoleByIDReqBO) throws Exception {
        // The before-image must be loaded before updateRoleByID runs, or the log would record the
        // already-changed role. A failed lookup is only logged, so logging problems never block
        // the edit.
        try {
            SelectRoleByIdReqBO reqBO = new SelectRoleByIdReqBO();
            reqBO.setRoleId(updateRoleByIDReqBO.getRoleId());
            RoleInfoBO rspBO = selectRoleInfoByIdService.selectById(reqBO);
            LogObjectHolder.me().set(rspBO);
        } catch (Exception e) {
            logger.error("编辑角色", e);
        }
        updateRoleByIDBusiService.updateRoleByID(updateRoleByIDReqBO);

        return null;
    }

    /**
     * 角色分页查询根据权限查询主要方法
     *
     * @param rolesPageReqBO
     * @return
     */
    @RequestMapping(value = "/selectRoles", method = RequestMethod.POST)
    @BusiResponseBody()
    public RspPage<SearchRolesRspBO> selectRoles(@RequestBody SelectRolesPageReqBO rolesPageReqBO) {
        // Empty page returned when no authority matches, or when an org manager has no user id.
        RspPage<SearchRolesRspBO> rsp = new RspPage<>();
        if (SecurityHelper.hasAuthority("auth:system:manage")) {
            //系统管理员全平台角色以及跨租户角色列表页
            //非租户角色的所有角色列表页(包括禁用角色)。
            return selectRolesPageBusiService.selectRolesPage(rolesPageReqBO);
        } else if (SecurityHelper.hasAuthority("auth:overall:manage")) {
            //全平台管理员创建部分可见角色以及跨租户角色列表页
            return selectOverAllRolesPageService.selectOverAllRolesPage(rolesPageReqBO);
        } else if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
            // Tenant managers get a tenant-scoped page; the request is passed through unchanged.
            return selectTenantRolesPageService.selectTenantRolesPage(rolesPageReqBO);
        } else if (SecurityHelper.hasAuthority("auth:org:manage")) {
            //机构管理员创建机构创建角色所有角色列表页
            UserInfo user = SecurityHelper.getCurrentUser();
            if (user.getUserId() != null) {
                // Org-manager listing is filtered by the current user id, which is written into
                // the request here.
                rolesPageReqBO.setmUserId(user.getUserId());
                return selectOrgRolesPageService.selectOrgRolesPage(rolesPageReqBO);
            }
        }
        return rsp;
    }

    /**
     * 角色授权主菜单和岗位角色包含tree
     *
     * @param saveUserAuthReqBO
     * @return
     */
    @RequestMapping(value = "/authUserCommit", method = RequestMethod.POST)
    @BusiResponseBody()
    @BussinessLog(module = "角色管理", operat = "用户授权")
    public Object authUserCommit(@RequestBody SaveUserAuthReqBO saveUserAuthReqBO) {
        // An empty or null json payload is rejected before the authority check or any write.
        if (org.springframework.util.StringUtils.isEmpty(saveUserAuthReqBO.getJson())) {
            throw new ZTBusinessException("请重新选择");
        }
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            saveUserAuthReqBO.setAuthIdentity("auth:org:manage");
        }
        saveRoleAuthService.saveRoleAuthService(saveUserAuthReqBO);
        return null;
    }

    /**
     * @return
     * @Title: configMenus
     * @Description: 角色的主菜单配置
     */
    @RequestMapping(value = "/configMenus", method = RequestMethod.POST)
    @BusiResponseBody()
    @BussinessLog(module = "角色管理", operat = "配置")
    public Object configMenus(@RequestBody SaveRoleConfigMenusReqBO saveRoleConfigMenusReqBO) {
        // Both branches call the same service. Org managers additionally get the auth identity
        // tag, and their request's orgTreePath is set to the value it already holds.
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            saveRoleConfigMenusReqBO.setOrgTreePath(saveRoleConfigMenusReqBO.getOrgTreePath());
            saveRoleConfigMenusReqBO.setAuthIdentity("auth:org:manage");
            saveRoleConfigMenusBusiService.saveRoleConfigMenus(saveRoleConfigMenusReqBO);
        } else {
            saveRoleConfigMenusBusiService.saveRoleConfigMenus(saveRoleConfigMenusReqBO);
        }
        return null;
    }

    /**
     * 角色删除
     */
    @RequestMapping(value = "/delete", method = RequestMethod.POST)
    @BusiResponseBody()
    @BussinessLog(module = "角色管理", operat = "删除")
    public Object delete(@RequestBody DeleteRoleReqBO deleteRoleReqBO) {
        // The snapshot lookup uses the roleAuthIdentity sent by the client, because the
        // org-manager override below runs after it. A failed lookup is logged and the delete still
        // proceeds.
        try {
            SelectRoleByIdReqBO reqBO = new SelectRoleByIdReqBO();
            reqBO.setRoleId(deleteRoleReqBO.getRoleId());
            reqBO.setAuthIdentity(deleteRoleReqBO.getRoleAuthIdentity());
            RoleInfoBO rspBO = selectRoleInfoByIdService.selectById(reqBO);
            LogObjectHolder.me().set(rspBO);
        } catch (Exception e) {
            logger.error("删除", e);
        }
        // The override applies only to the delete call itself, and it replaces any identity the
        // client sent.
        if (SecurityHelper.hasAuthority("auth:org:manage")) {
            //机构管理员
            deleteRoleReqBO.setRoleAuthIdentity("auth:org:manage");
        }
        deleteRoleBusiService.deleteRole(deleteRoleReqBO);
        return null;
    }

    /**
     * 批量停用角色
     *
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/batchStop", method = RequestMethod.POST)
    @BusiResponseBody()
    public Object batchStopRolesUdp(@RequestBody RoleStatusReqBO reqBO) {
        // A null roles list is rejected; an empty list passes and stops nothing.
        if (reqBO.getRoles() == null) {
            throw new ZTBusinessException("角色id不能为空");
        }
        // Each id is stopped by its own service call. If one throws, the loop ends there, and this
        // method does not undo the roles already stopped.
        for (Long role : reqBO.getRoles()) {
            RoleStatusReqBO roleStatusReqBO = new RoleStatusReqBO();
            roleStatusReqBO.setRoleId(role);
            stopRoleByIdBusiService.stopRoleById(roleStatusReqBO);
        }
        return null;
    }

    /**
     * 批量启用
     *
     * @param reqBO
     * @return
     */
    @RequestMapping(value = "/batchRestart", method = RequestMethod.POST)
    @BusiResponseBody()
    public Object restartRoleUdp(@RequestBody RoleStatusReqBO reqBO) {
        // This loop has no null check, so a missing roles list fails with a NullPointerException
        // when the loop starts. Otherwise it mirrors batchStop, one service call per id.
        for (Long role : reqBO.getRoles()) {
            RoleStatusReqBO roleStatusReqBO = new RoleStatusReqBO();
            roleStatusReqBO.setRoleId(role);
            restartRoleByIdBusiService.restartRoleById(roleStatusReqBO);
        }
        return null;
    }

    @RequestMapping(value = "/selectOrgByTenantId", method = RequestMethod.POST)
    @BusiResponseBody()
    public Object select(@RequestBody SelectOrgByTenantIdReqBO reqBO) {
        // Same tenant-to-org lookup that creatRole uses to fill in the org tree path, exposed as
        // its own endpoint.
        return selectOrgByTenantIdBusiService.select(reqBO);
    }
}
