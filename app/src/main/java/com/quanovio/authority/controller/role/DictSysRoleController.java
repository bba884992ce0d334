/*
 * Serves role management under /api/roles: add, update, pre-delete and delete using the
 * blank-message-means-success convention, paged and full listings, data-scope options and
 * assignment, a status switch, user assignment and cancellation, and an Excel export. The export
 * endpoint writes its response directly: it sets the download headers, then builds two sheet
 * descriptions, one listing role users and one listing role menu permissions, and passes them to
 * ExcelUtils. The menu sheet is derived in getRoleMenuExportBO by grouping the service's flat
 * role-menu rows into a per-role tree and flattening that tree back into numbered rows of up to
 * three menu levels.
 */
package com.quanovio.authority.controller.role;

import com.google.common.collect.Lists;
import com.quanovio.authority.annotation.Insert;
import com.quanovio.authority.annotation.Update;
import com.quanovio.authority.common.bo.DictCommonDelExportReqBO;
import com.quanovio.authority.common.bo.DictCommonEnumTypeRspBO;
import com.quanovio.authority.common.rsp.DictPage;
import com.quanovio.authority.common.rsp.DictResult;
import com.quanovio.authority.role.bo.DictQueryRoleMenuBO;
import com.quanovio.authority.role.bo.DictRoleAssignDataScopeReqBO;
import com.quanovio.authority.role.bo.DictRoleAssignUserExportReqBO;
import com.quanovio.authority.role.bo.DictRoleMenuExportRspBO;
import com.quanovio.authority.role.bo.DictRoleQryReqBO;
import com.quanovio.authority.role.bo.DictRoleReqBO;
import com.quanovio.authority.role.bo.DictRoleRspBO;
import com.quanovio.authority.role.bo.DictRoleUserExportRspBO;
import com.quanovio.authority.role.service.DictRoleService;
import com.quanovio.authority.util.ExcelUtils;
import com.quanovio.authority.util.ExcelUtils.AddCellRangeWriteHandler;
import com.quanovio.authority.util.ExcelUtils.ExportBO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 角色表 前端控制器
 * </p>
 *
 */
@RestController
@Api(tags = "角色管理")
@RequestMapping("/api/roles")
public class DictSysRoleController {
    /**
     * Shared by all endpoints and by the two private export builders.
     */
    @Autowired
    private DictRoleService dictRoleService;

    @PostMapping("/add")
    @ApiOperation(value = "新增角色")
    public DictResult<String> add(@Validated(value = Insert.class) @RequestBody DictRoleReqBO dictRoleReqBO) {
        String insertResult = dictRoleService.insert(dictRoleReqBO);
        // Blank results (null, empty or whitespace) mean the insert succeeded; any other text is
        // returned as the error message.
        if (StringUtils.isBlank(insertResult)) {
            return DictResult.success();
        }
        return DictResult.error(null, insertResult);
    }

    @PostMapping("/update")
    @ApiOperation(value = "更新角色")
    public DictResult<String> update(@Validated(value = Update.class) @RequestBody DictRoleReqBO dictRoleReqBO) {
        String updateResult = dictRoleService.update(dictRoleReqBO);
        if (StringUtils.isBlank(updateResult)) {
            return DictResult.success();
        }
        return DictResult.error(null, updateResult);
    }

    @PostMapping("/pre-delete")
    @ApiOperation(value = "预删除-判断角色是否可删除")
    public DictResult<String> preDelete(@Validated @RequestBody DictCommonDelExportReqBO commonDelExportReqBO) {
        // Checks only whether the roles may be removed; the delete endpoint does not call this
        // itself.
        String preDeleteMsg = dictRoleService.preDelete(commonDelExportReqBO);
        if (StringUtils.isBlank(preDeleteMsg)) {
            return DictResult.success();
        }
        return DictResult.error(null, preDeleteMsg);
    }

    @PostMapping("/delete")
    @ApiOperation(value = "删除角色")
    public DictResult<String> delete(@Validated @RequestBody DictCommonDelExportReqBO commonDelExportReqBO) {
        String deleteResult = dictRoleService.delete(commonDelExportReqBO);
        if (StringUtils.isBlank(deleteResult)) {
            return DictResult.success();
        }
        return DictResult.error(null, deleteResult);
    }

    @PostMapping("/list")
    @ApiOperation(value = "角色列表")
    public DictResult<DictPage<DictRoleRspBO>> list(@RequestBody DictRoleQryReqBO dictRoleQryReqBO) {
        return DictResult.success(dictRoleService.list(dictRoleQryReqBO));
    }

    @GetMapping("/all")
    @ApiOperation(value = "全部角色列表（用户选择角色使用）")
    public DictResult<List<DictRoleRspBO>> list() {
        return DictResult.success(dictRoleService.allRoles());
    }

    @GetMapping("/data-scope/enum")
    @ApiOperation(value = "数据权限列表")
    public DictResult<List<DictCommonEnumTypeRspBO>> dataScopeEnum() {
        return DictResult.success(dictRoleService.dataScopeEnum());
    }

    @PostMapping("/export")
    @ApiOperation(value = "导出")
    public void export(HttpServletResponse response, @RequestBody DictCommonDelExportReqBO commonDelExportReqBO) throws Exception {
        // The Chinese file name is percent-encoded as UTF-8 so it can be placed in the filename*
        // parameter of the header set below.
        String ROLE_EXPORT_FILE_NAME = URLEncoder.encode("角色统计表.xlsx", StandardCharsets.UTF_8.name().replace("\\+", "%20"));
        // Headers and content type are set before ExcelUtils writes the body, because once the
        // servlet output is committed they can no longer be changed.
        response.setCharacterEncoding("utf-8");
        response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet;charset=utf-8");
        response.setHeader("Content-Disposition", "attachment;filename*=UTF-8''" + ROLE_EXPORT_FILE_NAME);
        // Both sheet descriptions are built from the same request before writing starts, each with
        // its own service query.
        ExcelUtils.export(response, Lists.newArrayList(getRoleUserExportBO(commonDelExportReqBO), getRoleMenuExportBO(commonDelExportReqBO)));
    }

    @PostMapping("/assign-data-scope")
    @ApiOperation(value = "分配数据权限")
    public DictResult<String> assignDataScope(@Validated @RequestBody DictRoleAssignDataScopeReqBO assignDataScopeReqBO) {
        dictRoleService.assignDataScope(assignDataScopeReqBO);
        return DictResult.success();
    }

    @PostMapping("/switch-status")
    @ApiOperation(value = "状态开关")
    public DictResult<String> switchStatus(@RequestBody DictCommonDelExportReqBO bo) {
        // CollectionUtils.isNotEmpty is false for a null or empty id list, which yields the error
        // message instead. Only the first id is switched: for ids [5, 7] role 7 is left unchanged.
        if (CollectionUtils.isNotEmpty(bo.getIds())) {
            dictRoleService.switchStatus(bo.getIds().get(0));
            return DictResult.success();
        }
        return DictResult.error(null, "请选择要开启/关闭的角色");
    }

    @PostMapping("/assign-users/add")
    @ApiOperation(value = "分配用户")
    public DictResult<String> assignUsers(@Validated @RequestBody DictRoleAssignUserExportReqBO assignUserReqBO) {
        // Success is returned whenever the service call completes without throwing.
        dictRoleService.assignUsers(assignUserReqBO);
        return DictResult.success();
    }


    @PostMapping("/assign-users/cancel")
    @ApiOperation(value = "取消授权")
    public DictResult<String> cancelAssignUsers(@Validated @RequestBody DictRoleAssignUserExportReqBO assignUserReqBO) {
        dictRoleService.cancelAssignUsers(assignUserReqBO);
        return DictResult.success();
    }

    /**
     * 角色用户导出BO
     */
    private ExportBO getRoleUserExportBO(DictCommonDelExportReqBO commonDelExportReqBO) {
        // The sheet class and name are set before the emptiness check so the BO always names its
        // sheet, even when the service finds no users.
        List<DictRoleUserExportRspBO> roleUsers = dictRoleService.getRoleUsers(commonDelExportReqBO);
        ExportBO roleUserExportBO = new ExportBO();
        roleUserExportBO.setExportClazz(DictRoleUserExportRspBO.class);
        roleUserExportBO.setSheetName("角色用户表");
        // On a null or empty result the data list and write handler stay unset; otherwise the
        // handler is built from cell ranges computed over the very rows being exported.
        if (CollectionUtils.isNotEmpty(roleUsers)) {
            roleUserExportBO.setDataList(roleUsers);
            roleUserExportBO.setSheetWriteHandler(new AddCellRangeWriteHandler(DictRoleUserExportRspBO.createCellRangeAddressListRoleUser(roleUsers)));
        }
        return roleUserExportBO;
    }

    /**
     * 角色功能权限导出BO
     */
    private ExportBO getRoleMenuExportBO(DictCommonDelExportReqBO commonDelExportReqBO) {
        // Each row from the service is one role-menu pair carrying role name, menu id, menu name,
        // parent id and sort order; the tree is rebuilt from these.
        List<DictQueryRoleMenuBO> roleMenus = dictRoleService.getRoleMenus(commonDelExportReqBO);
        ExportBO roleMenuExportBO = new ExportBO();
        roleMenuExportBO.setExportClazz(DictRoleMenuExportRspBO.class);
        roleMenuExportBO.setSheetName("角色功能权限表");
        if (CollectionUtils.isNotEmpty(roleMenus)) {
            List<DictRoleMenuExportRspBO> roleMenuExportRspBOList = new ArrayList<>();
            // A single counter across all roles, started at 1, so numbering runs on without reset:
            // if the first role visited yields 3 rows, the next role's rows start at 4.
            // AtomicInteger is used because lambdas can only capture effectively final variables.
            AtomicInteger rowNumber = new AtomicInteger(1);
            // Groups rows by role name, then by parent menu id, sorting each sibling group by
            // menuSort. Collectors.groupingBy throws NullPointerException on a null key, so every
            // row needs a role name and parent id, and Comparator.comparing fails on a null
            // menuSort. Roles are visited in map order, not sorted by name.
            roleMenus.stream().collect(Collectors.groupingBy(DictQueryRoleMenuBO::getRoleName,
                    Collectors.groupingBy(DictQueryRoleMenuBO::getMenuParentId,
                            Collectors.collectingAndThen(Collectors.toList(), list -> {
                                list.sort(Comparator.comparing(DictQueryRoleMenuBO::getMenuSort));
                                return list;
                            })))).forEach((roleName, menuMap) -> {
                // top-level menus have parent id 0
                menuMap.getOrDefault(0L, new ArrayList<>()).stream().map(roleMenuBO -> {
                    // Each root menu becomes a tree node; menuMap.get(menuId) is that menu's own
                    // child group, handed to getMenuChildren together with the whole map for
                    // deeper levels. A role with no parent-0 rows gets the empty default and
                    // contributes no rows.
                    DictQueryRoleMenuBO.MenuTreeDataBO testMenuTreeDataBO = new DictQueryRoleMenuBO.MenuTreeDataBO();
                    testMenuTreeDataBO.setMenuId(roleMenuBO.getMenuId());
                    testMenuTreeDataBO.setMenuName(roleMenuBO.getMenuName());
                    testMenuTreeDataBO.setMenuParentId(roleMenuBO.getMenuParentId());
                    testMenuTreeDataBO.setMenuSort(roleMenuBO.getMenuSort());
                    testMenuTreeDataBO.setChildren(DictQueryRoleMenuBO.getMenuChildren(menuMap.get(roleMenuBO.getMenuId()), menuMap));
                    return testMenuTreeDataBO;
                }).forEach(menuTreeDataBO -> {
                    // Flattens each root into rows of three name columns. Example: root A with
                    // child B holding items C and D, plus child E with no children, gives rows
                    // A/B/C, A/B/D and A/E/"". Only three levels are read, so children of
                    // third-level items never appear in the sheet.
                    if (CollectionUtils.isNotEmpty(menuTreeDataBO.getChildren())) {
                        menuTreeDataBO.getChildren().forEach(childrenMenu -> {
                            if (CollectionUtils.isNotEmpty(childrenMenu.getChildren())) {
                                childrenMenu.getChildren().forEach(ChildrenMenuButton -> {
                                    // One row per third-level item, repeating role, root and
                                    // second-level names on each.
                                    DictRoleMenuExportRspBO dictRoleMenuExportRspBO2 = new DictRoleMenuExportRspBO();
                                    dictRoleMenuExportRspBO2.setRowNumber(rowNumber.getAndIncrement());
                                    dictRoleMenuExportRspBO2.setRoleName(roleName);
                                    dictRoleMenuExportRspBO2.setMenuName1(menuTreeDataBO.getMenuName());
                                    dictRoleMenuExportRspBO2.setMenuName2(childrenMenu.getMenuName());
                                    dictRoleMenuExportRspBO2.setMenuName3(ChildrenMenuButton.getMenuName());
                                    roleMenuExportRspBOList.add(dictRoleMenuExportRspBO2);
                                });
                            } else {
                                // A second-level menu without children still gets a row, with the
                                // third column empty.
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
                        // A root with no children yields one row with both lower columns empty.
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
            // The write handler is built only after the whole list is filled, since its cell
            // ranges are computed from every flattened row.
            roleMenuExportBO.setDataList(roleMenuExportRspBOList);
            roleMenuExportBO.setSheetWriteHandler(new AddCellRangeWriteHandler(DictRoleMenuExportRspBO.createCellRangeAddressListRoleMenu(roleMenuExportRspBOList)));
        }
        return roleMenuExportBO;
    }

}
