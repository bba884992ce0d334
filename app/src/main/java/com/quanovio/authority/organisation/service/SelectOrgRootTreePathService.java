/*
 * Declares an OpenFeign client that returns organisation tree paths from umc-service for a
 * TreePathReqBO. Its method shares the path selectOrgTreePath with SelectOrgTreePathService, but
 * the two interface-level prefixes differ, so the calls go to separate remote routes.
 */
package com.quanovio.authority.organisation.service;

import com.quanovio.authority.organisation.bo.TreePathReqBO;
import com.quanovio.authority.organisation.bo.TreePathRspBOS;

import lombok.extern.ohaotian.TempServiceInfo;
import lombok.extern.ohaotian.enums.ServiceInvokeType;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * The prefix ends in ...SelectOrgRootTreePathService, and that ending is the only thing separating
 * this route from the other one that uses the same method path.
 */
@FeignClient(value = "umc-service")
@TempServiceInfo(group = "UMC_GROUP_DEV", version = "2.0.0", invokeTypes = ServiceInvokeType.SpringCloud)
@RequestMapping(value = "UMC_GROUP_DEV/2.0.0/com.quanovio.authority.organisation.service.SelectOrgRootTreePathService")
public interface SelectOrgRootTreePathService {
    /**
     * Takes TreePathReqBO where SelectOrgTreePathService takes POrdIdBO, though both return
     * TreePathRspBOS.
     */
    @PostMapping(value = "selectOrgTreePath")
    TreePathRspBOS selectOrgTreePath(@RequestBody TreePathReqBO treePathReqBO);
}
