/*
 * Exposes endpoints under /workday that add, delete, edit and read special dates and look up
 * workday counts and end workdays, each forwarding a request object to a remote Dubbo service.
 * Most endpoints branch on the caller's authorities. With auth:system:manage or
 * auth:overall:manage, the request passes through, and add and update tag it type 1. With only
 * auth:tenant:manage, the current user's tenant id is written onto the request first, and writes
 * are tagged type 2. A caller with none of these makes no service call and gets null, or an empty
 * list from query.
 */
package com.quanovio.authority.controller.workday;

import com.alibaba.dubbo.config.annotation.Reference;
import com.alibaba.fastjson.JSON;
import com.quanovio.authority.log.BussinessLog;
import com.quanovio.authority.log.LogObjectHolder;
import com.quanovio.authority.workday.bo.DeleteSpecialDateByIdReqBO;
import com.quanovio.authority.workday.bo.QrySpecialDateReqBO;
import com.quanovio.authority.workday.bo.SelectEndWorkdayReqBO;
import com.quanovio.authority.workday.bo.SelectSpecialDayByIdReqBO;
import com.quanovio.authority.workday.bo.SelectSpecialDayByIdRspBO;
import com.quanovio.authority.workday.bo.SelectWorkDayCountByDateReqBO;
import com.quanovio.authority.workday.bo.SpecialDateBO;
import com.quanovio.authority.workday.bo.SpecialDateReqBO;
import com.quanovio.authority.workday.service.AddSpecialDateService;
import com.quanovio.authority.workday.service.DeleteSpecialDateByIdService;
import com.quanovio.authority.workday.service.QrySpecialDateService;
import com.quanovio.authority.workday.service.SelectEndWorkdayService;
import com.quanovio.authority.workday.service.SelectSpecialDayByIdService;
import com.quanovio.authority.workday.service.SelectWorkDayCountByDateService;
import com.quanovio.authority.workday.service.UpdateSpecialDateService;
import com.quanovio.plugin.base.annotation.BusiResponseBody;
import com.quanovio.plugin.db.Sequence;
import com.quanovio.plugin.security.entity.UserInfo;
import com.quanovio.plugin.security.utils.SecurityHelper;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

/**
 * 工作日管理的控制器
 *
 */
@Controller
@RequestMapping(value = "/workday", method = { RequestMethod.GET, RequestMethod.POST})
public class WorkdayController {

	private Logger logger = LoggerFactory.getLogger(WorkdayController.class);

	// Each service reference matches only providers published with version 1.0.0 in the authority
	// group.
	@Reference(version = "1.0.0", group = "authority")
	private AddSpecialDateService addSpecialDateService;

	@Reference(version = "1.0.0", group = "authority")
	private DeleteSpecialDateByIdService deleteSpecialDateByIdService;

	@Reference(version = "1.0.0", group = "authority")
	private UpdateSpecialDateService updateSpecialDateService;

	@Reference(version = "1.0.0", group = "authority")
	private SelectSpecialDayByIdService selectSpecialDayByIdService;

	@Reference(version = "1.0.0", group = "authority")
	private SelectWorkDayCountByDateService selectWorkDayCountByDateService;

	@Reference(version = "1.0.0", group = "authority")
	private SelectEndWorkdayService selectEndWorkdayService;

	@Reference(version = "1.0.0", group = "authority")
	private QrySpecialDateService qrySpecialDateService;

	@RequestMapping("/addSpecialDate")
	@BusiResponseBody
	@BussinessLog(module = "工作日管理", operat = "新增")
	public Object addSpecialDate(SpecialDateReqBO reqBO) {
		// The id is drawn from the shared Sequence before the authority check, so an id is used up
		// even when the caller has no matching authority and nothing is saved.
		Sequence sequence = Sequence.getInstance();
		long dayId = sequence.nextId();
		reqBO.setDayId(dayId);
		// If a user holds both a global and the tenant authority, this first branch wins, so no
		// tenant id is attached and the type is 1.
		if (SecurityHelper.hasAuthority("auth:system:manage")
				|| SecurityHelper.hasAuthority("auth:overall:manage")) {
			reqBO.setType(1);
			addSpecialDateService.addSpecialDate(reqBO);
		} else if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
			UserInfo userInfo = SecurityHelper.getCurrentUser();
			reqBO.setReqTenantId(userInfo.getTenantId());
			reqBO.setType(2);
			addSpecialDateService.addSpecialDate(reqBO);
		}
		// Returns null from every path, including when no authority matched and nothing was added.
		return null;
	}

	@RequestMapping("/deleteSpecialDate")
	@BusiResponseBody
	@BussinessLog(module = "工作日管理", operat = "删除")
	public Object deleteSpecialDate(String dayIds) {
		// dayIds arrives as a JSON array string; for example [101,102] parses to a list holding
		// 101 and 102.
		List<Long> dayIdList = JSON.parseArray(dayIds, Long.class);
		DeleteSpecialDateByIdReqBO reqBO = new DeleteSpecialDateByIdReqBO();
		reqBO.setDayIds(dayIdList);
		if (SecurityHelper.hasAuthority("auth:system:manage")
				|| SecurityHelper.hasAuthority("auth:overall:manage")) {
			// This branch sets neither type nor tenant id on the request, unlike the add and
			// update paths.
			deleteSpecialDateByIdService.deleteSpecialDateById(reqBO);
		} else if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
			reqBO.setReqTenantId(SecurityHelper.getCurrentUser().getTenantId());
			reqBO.setType(2);
			deleteSpecialDateByIdService.deleteSpecialDateById(reqBO);
		}
		return null;
	}

	@RequestMapping("/updateSpecialDate")
	@BusiResponseBody
	@BussinessLog(module = "工作日管理", operat = "编辑")
	public Object updateSpecialDate(SpecialDateReqBO reqBO) {
		try {
			// The record is fetched as it stands before the edit and placed in LogObjectHolder.
			// This runs before the update so the held copy keeps the old values.
			SelectSpecialDayByIdReqBO reqBO2 = new SelectSpecialDayByIdReqBO();
			reqBO2.setDayId(reqBO.getDayId());
			SelectSpecialDayByIdRspBO rspBO = selectSpecialDayByIdService.selectSpecialDayById(reqBO2);
			LogObjectHolder.me().set(rspBO);
		} catch (Exception e) {
			logger.error("编辑", e);
		}
		if (SecurityHelper.hasAuthority("auth:system:manage")
				|| SecurityHelper.hasAuthority("auth:overall:manage")) {
			reqBO.setType(1);
			updateSpecialDateService.updateSpecialDate(reqBO);
		} else if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
			UserInfo userInfo = SecurityHelper.getCurrentUser();
			reqBO.setReqTenantId(userInfo.getTenantId());
			reqBO.setType(2);
			updateSpecialDateService.updateSpecialDate(reqBO);
		}
		return null;
	}

	@RequestMapping("/selectSpecialDate")
	@BusiResponseBody
	public Object selectSpecialDate(SelectSpecialDayByIdReqBO reqBO) {
		// No authority check or tenant id is applied here; the request reaches the service exactly
		// as received.
		return selectSpecialDayByIdService.selectSpecialDayById(reqBO);
	}

	@RequestMapping("/selectworkday")
	@BusiResponseBody
	public Object selectworkday(SelectWorkDayCountByDateReqBO reqBO) {
		if (SecurityHelper.hasAuthority("auth:system:manage")
				|| SecurityHelper.hasAuthority("auth:overall:manage")) {
			return selectWorkDayCountByDateService.selectCountWorkDay(reqBO);
		} else if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
			UserInfo userInfo = SecurityHelper.getCurrentUser();
			// The caller's own tenant id overwrites any tenantId sent by the client, which
			// confines tenant managers to their tenant.
			reqBO.setTenantId(userInfo.getTenantId());
			return selectWorkDayCountByDateService.selectCountWorkDay(reqBO);
		}
		return null;
	}

	@RequestMapping("/selectEndWorkday")
	@BusiResponseBody
	public Object selectEndWorkday(SelectEndWorkdayReqBO reqBO) {
		if (SecurityHelper.hasAuthority("auth:system:manage")
				|| SecurityHelper.hasAuthority("auth:overall:manage")) {
			return selectEndWorkdayService.selectEndWorkday(reqBO);
		} else if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
			UserInfo userInfo = SecurityHelper.getCurrentUser();
			reqBO.setTenantId(userInfo.getTenantId());
			return selectEndWorkdayService.selectEndWorkday(reqBO);
		}
		// Callers holding none of the three authorities receive null.
		return null;
	}

	@RequestMapping("/query")
	@BusiResponseBody
	public Object query(QrySpecialDateReqBO reqBO) {
		// This empty list is returned only when no authority matches, because both service
		// branches return directly.
		List<SpecialDateBO> specialDateBOList = new ArrayList<>();
		if (SecurityHelper.hasAuthority("auth:system:manage")
				|| SecurityHelper.hasAuthority("auth:overall:manage")) {
			return qrySpecialDateService.qrySpecialDate(reqBO);
		} else if (SecurityHelper.hasAuthority("auth:tenant:manage")) {
			UserInfo userInfo = SecurityHelper.getCurrentUser();
			reqBO.setTenantId(userInfo.getTenantId());
			return qrySpecialDateService.qrySpecialDate(reqBO);
		}
		return specialDateBOList;
	}
}
