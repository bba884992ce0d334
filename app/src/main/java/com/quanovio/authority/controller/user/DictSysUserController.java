/*
 * Exposes user administration as POST endpoints under /api/user. Most handlers pass their request
 * object to DictSysUserService and wrap the outcome in DictResult: write operations return an
 * empty success, and read operations return the service's data. The user menu tree comes from
 * DictMenuService instead. Export writes a one-sheet spreadsheet straight to the servlet response
 * rather than returning JSON.
 */
package com.quanovio.authority.controller.user;

import com.google.common.collect.Lists;
import com.quanovio.authority.common.bo.CommonPageReqBO;
import com.quanovio.authority.common.rsp.DictPage;
import com.quanovio.authority.common.rsp.DictResult;
import com.quanovio.authority.menu.bo.CommonReqBO;
import com.quanovio.authority.menu.bo.DictMenuRes;
import com.quanovio.authority.menu.service.DictMenuService;
import com.quanovio.authority.user.bo.AddOrUpdateUserReq;
import com.quanovio.authority.user.bo.AssignRoleReqBO;
import com.quanovio.authority.user.bo.UserBatchReqBO;
import com.quanovio.authority.user.bo.UserDetailsResBO;
import com.quanovio.authority.user.bo.UserExcelResBO;
import com.quanovio.authority.user.bo.UserPageReqBO;
import com.quanovio.authority.user.bo.UserPageResBO;
import com.quanovio.authority.user.bo.UserStatusReqBO;
import com.quanovio.authority.user.service.DictSysUserService;
import com.quanovio.authority.util.ExcelUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * (DictSysUser)表控制层
 */
@Api(tags = "用户操作接口")
@RestController
@RequestMapping("/api/user")
public class DictSysUserController {

	/**
	 * Backs every endpoint here except userMenuTree.
	 */
	@Autowired
	private DictSysUserService dictSysUserService;

	/**
	 * Used only by userMenuTree.
	 */
	@Autowired
	private DictMenuService dictMenuService;

	@ApiOperation("用户新增")
	@PostMapping("/add")
	public DictResult<String> add(@RequestBody AddOrUpdateUserReq req){
		// Any failure in the service propagates before success is built, so success is only
		// returned after the insert call completes.
		dictSysUserService.insertUser(req);
		return DictResult.success();
	}
	@ApiOperation("用户修改")
	@PostMapping("/update")
	public DictResult<String> update(@RequestBody AddOrUpdateUserReq req){
		dictSysUserService.updateUser(req);
		return DictResult.success();
	}
	@ApiOperation("详情")
	@PostMapping("/details")
	public DictResult<UserDetailsResBO> details(@RequestBody CommonReqBO req){
		return DictResult.success(dictSysUserService.details(req));
	}
	@ApiOperation("用户列表")
	@PostMapping("/getPage")
	public DictResult<DictPage<UserPageResBO>> getPage(@RequestBody UserPageReqBO req){

		return DictResult.success(dictSysUserService.getPage(req));
	}
	@ApiOperation("删除")
	@PostMapping("/delete")
	public DictResult<String> delete(@RequestBody UserBatchReqBO req){
		// Only the id list from the request reaches the service; other fields of UserBatchReqBO
		// are ignored here.
		dictSysUserService.delete(req.getIds());
		return DictResult.success();
	}
	@ApiOperation("状态启用/停用")
	@PostMapping("/status")
	public DictResult<String> status(@RequestBody UserStatusReqBO req){
		dictSysUserService.status(req);
		return DictResult.success();
	}
	@ApiOperation("用户菜单")
	@PostMapping("/userMenuTree")
	public DictResult<List<DictMenuRes>> userMenuTree(@RequestBody CommonReqBO req){
		// The request's id is the user whose menu tree is built.
		return DictResult.success(dictMenuService.getUserMenuTree(req.getId()));
	}
	@ApiOperation("重置密码")
	@PostMapping("resetPwd")
	public DictResult<String> resetPwd(@RequestBody CommonReqBO req){
		// Reset needs nothing but the id; the new password is decided inside the service.
		dictSysUserService.resetPwd(req.getId());
        return DictResult.success();
    }

	@ApiOperation("分配角色")
	@PostMapping("assignRole")
	public DictResult<String> assignRole(@RequestBody AssignRoleReqBO req){
		dictSysUserService.assignRole(req);
		return DictResult.success();
	}

	@ApiOperation("角色查用户列表")
	@PostMapping("listByRole")
	public DictResult<DictPage<UserPageResBO>> listByRole(@RequestBody CommonPageReqBO req){
		// Paging parameters in CommonPageReqBO are applied by the service, and the page comes back
		// unchanged.
		DictPage<UserPageResBO> result = dictSysUserService.listByRole(req);
		return DictResult.success(result);
	}

	@ApiOperation("导出")
	@PostMapping("export")
	@ResponseBody
	public DictResult<String> export(HttpServletResponse response, UserBatchReqBO req) throws Exception {
		// The Chinese file name is percent-encoded with UTF-8 so it can travel in an ASCII header
		// value.
		String name = URLEncoder.encode("用户角色表.xlsx", StandardCharsets.UTF_8.name().replace("\\+", "%20"));
		response.setCharacterEncoding("utf-8");
		response.setContentType("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet;charset=utf-8");
		// Content-Disposition设置下载文件的文件名
		response.setHeader("Content-Disposition", "attachment;filename*=UTF-8''" + name);

		// Rows are fetched after the headers are set but before any body bytes are written.
		List<UserExcelResBO> exportList = dictSysUserService.export(req);

		ExcelUtils.ExportBO exportBO = new ExcelUtils.ExportBO();
		// The row class determines the spreadsheet's columns.
		exportBO.setExportClazz(UserExcelResBO.class);
		exportBO.setDataList(exportList);
		exportBO.setSheetName("用户角色表");
		// A list with a single ExportBO produces a workbook with exactly one sheet.
		ExcelUtils.export(response, Lists.newArrayList(exportBO));
		// The workbook has already been written to the response, so no result object is returned.
		return null;
	}


}
