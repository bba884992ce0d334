/*
 * Exposes menu administration over HTTP under /api/menu: creation, detail lookup, update,
 * deletion, a filtered tree query, and visibility and status switches. Every endpoint takes a JSON
 * body, hands it to the injected DictMenuService and wraps the outcome in DictResult. The write
 * endpoints answer success whenever the service call returns without throwing.
 */
package com.quanovio.authority.controller.menu;

import com.quanovio.authority.common.rsp.DictResult;
import com.quanovio.authority.menu.bo.CommonReqBO;
import com.quanovio.authority.menu.bo.DictMenuReq;
import com.quanovio.authority.menu.bo.DictMenuReqBO;
import com.quanovio.authority.menu.bo.DictMenuRes;
import com.quanovio.authority.menu.service.DictMenuService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * <p>
 * 菜单权限表 前端控制器
 * </p>
 *
 */
@Api(tags="菜单操作接口")
@RestController
@RequestMapping("/api/menu")
public class DictMenuController {
	
    /**
     * Single service instance shared by every endpoint; the controller keeps no other state.
     */
    @Autowired
    private DictMenuService dictMenuService;

    @ApiOperation(value = "新增菜单")
    @PostMapping("/add")
    public DictResult<String> add(@Validated @RequestBody DictMenuReqBO req) {
        // The body is checked with default-group bean validation before this call, so constraint
        // failures never reach the service.
        dictMenuService.add(req);
        return DictResult.success();
    }

    @ApiOperation(value = "菜单详情")
    @PostMapping("/details")
    public DictResult<DictMenuRes> details(@Validated @RequestBody CommonReqBO req) {
        DictMenuRes result = dictMenuService.details(req);
        return DictResult.success(result);
    }

    @ApiOperation(value = "更新菜单")
    @PostMapping("/update")
    public DictResult<String> update(@Validated @RequestBody DictMenuReqBO req) {
        dictMenuService.update(req);
        return DictResult.success();
    }

    @ApiOperation(value = "删除菜单")
    @PostMapping("/delete")
    public DictResult<String> delete(@Validated @RequestBody CommonReqBO req) {
        // Only the id from the common request is forwarded; no other field of CommonReqBO is used
        // for deletion.
        dictMenuService.delete(req.getId());
        return DictResult.success();
    }

    /**
     * 根据条件查询-树结构
     */
    @ApiOperation(value = "根据条件查询菜单列表")
    @PostMapping("/menuTree")
    public DictResult<List<DictMenuRes>> queryByNameAndStatusList(@RequestBody DictMenuReq req) {
        // Unlike add, details, update and delete, this body and those of visible and status are
        // not annotated @Validated, so their fields reach the service unchecked.
        return DictResult.success(dictMenuService.getMenuTree(req));
    }

    @ApiOperation(value = "菜单显示/隐藏")
    @PostMapping("/visible")
    public DictResult<String> visible(@RequestBody DictMenuReq req) {
        dictMenuService.visible(req);
        return DictResult.success();
    }

    @ApiOperation(value = "菜单正常/停用")
    @PostMapping("/status")
    public DictResult<String> status(@RequestBody DictMenuReq req) {
        dictMenuService.status(req);
        return DictResult.success();
    }

}
