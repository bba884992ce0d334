/*
 * Serves organization management under /api/organizations: the organization tree, the list of
 * organization types, a paged search of users by department, and add, update, pre-delete and
 * delete. The four write endpoints share one convention: the service returns a message string, a
 * blank one means success, and any other text is sent back unchanged as the error message. Add and
 * update validate the same DictOrganizationReqBO with different groups, Insert and Update, so each
 * operation checks only the constraints tagged for it. Pre-delete only asks the service whether
 * deletion is allowed; delete does not call it, so a client that wants the check must call
 * pre-delete first.
 */
package com.quanovio.authority.controller.organization;

import com.quanovio.authority.annotation.Insert;
import com.quanovio.authority.annotation.Update;
import com.quanovio.authority.common.bo.DictCommonDelExportReqBO;
import com.quanovio.authority.common.bo.DictCommonEnumTypeRspBO;
import com.quanovio.authority.common.rsp.DictPage;
import com.quanovio.authority.common.rsp.DictResult;
import com.quanovio.authority.organization.bo.DictOrganizationQryUserReqBO;
import com.quanovio.authority.organization.bo.DictOrganizationQryUserRspBO;
import com.quanovio.authority.organization.bo.DictOrganizationReqBO;
import com.quanovio.authority.organization.bo.DictOrganizationRspBO;
import com.quanovio.authority.organization.service.DictOrganizationService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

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
 * 系统组织表 前端控制器
 * </p>
 *
 */
@RestController
@Api(tags = "组织管理")
@RequestMapping("/api/organizations")
public class DictSysOrganizationController {


    @Autowired
    private DictOrganizationService dictOrganizationService;


    @GetMapping("/treeData")
    @ApiOperation(value = "获取组织树")
    public DictResult<List<DictOrganizationRspBO>> treeData() {
        return DictResult.success(dictOrganizationService.treeData());
    }



    @PostMapping("/add")
    @ApiOperation(value = "添加组织")
    public DictResult<String> add(@Validated(value = Insert.class) @RequestBody DictOrganizationReqBO dictOrganizationReqBO) {
        String insertResult = dictOrganizationService.insert(dictOrganizationReqBO);
        // StringUtils.isBlank treats null, empty and whitespace-only results alike, so a service
        // returning " " also counts as success.
        if (StringUtils.isBlank(insertResult)) {
            return DictResult.success();
        }
        // The first argument is passed as null and the service message becomes the error text
        // returned to the client.
        return DictResult.error(null, insertResult);
    }

    @PostMapping("/update")
    @ApiOperation(value = "更新组织")
    public DictResult<String> update(@Validated(value = Update.class) @RequestBody DictOrganizationReqBO dictOrganizationReqBO) {
        // Only constraints in the Update group run here, so rules tagged for Insert alone do not
        // apply.
        String updateResult = dictOrganizationService.update(dictOrganizationReqBO);
        if (StringUtils.isBlank(updateResult)) {
            return DictResult.success();
        }
        return DictResult.error(null, updateResult);
    }

    @PostMapping("/pre-delete")
    @ApiOperation(value = "预删除-判断是否可删除")
    public DictResult<String> preDelete(@Validated @RequestBody DictCommonDelExportReqBO delReqBO) {
        // Only reports whether the selected organizations may be removed; nothing is deleted by
        // this endpoint.
        String preDeleteMsg = dictOrganizationService.preDelete(delReqBO);
        if (StringUtils.isBlank(preDeleteMsg)) {
            return DictResult.success();
        }
        return DictResult.error(null, preDeleteMsg);
    }

    @PostMapping("/delete")
    @ApiOperation(value = "删除组织")
    public DictResult<String> delete(@Validated @RequestBody DictCommonDelExportReqBO delReqBO) {
        String deleteResult = dictOrganizationService.delete(delReqBO);
        if (StringUtils.isBlank(deleteResult)) {
            return DictResult.success();
        }
        return DictResult.error(null, deleteResult);
    }


    /**
     * Without a leading slash Spring still joins this to the class path, giving
     * /api/organizations/type/enum.
     */
    @GetMapping("type/enum")
    @ApiOperation("获取组织类型")
    public DictResult<List<DictCommonEnumTypeRspBO>> typeEnum() {
        return DictResult.success(dictOrganizationService.typeEnum());
    }

    @PostMapping("/department/query")
    @ApiOperation(value = "根据部门查用户（分页）")
    public DictResult<DictPage<DictOrganizationQryUserRspBO>> queryDepartmentUser(@Validated @RequestBody DictOrganizationQryUserReqBO bo) {
        return DictResult.success(dictOrganizationService.queryDepartmentUser(bo));

    }




}
