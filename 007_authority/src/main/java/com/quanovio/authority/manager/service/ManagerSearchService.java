/*
 * Feign client that sends umc-service a ManagerSearchReqBO and gets back one RspPage of OrgUser
 * entries for the managers that match.
 */
package com.quanovio.authority.manager.service;

import com.quanovio.authority.manager.bo.ManagerSearchReqBO;
import com.quanovio.authority.user.bo.OrgUser;
import com.quanovio.plugin.base.bo.RspPage;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@TempServiceInfo(version = "2.0.0", group = "UMC_GROUP_DEV", invokeTypes = ServiceInvokeType.SpringCloud)
@FeignClient("umc-service")
@RequestMapping("UMC_GROUP_DEV/2.0.0/com.quanovio.authority.manager.service.ManagerSearchService")
public interface ManagerSearchService {
	
	 /**
	  * Posts to .../ManagerSearchService/selectManagerSearch. Paging and filter values travel only
	  * inside the body, since the method declares no query or path parameters.
	  */
	 @PostMapping("selectManagerSearch")
	 RspPage<OrgUser> selectManagerSearch(@RequestBody ManagerSearchReqBO req);
}
